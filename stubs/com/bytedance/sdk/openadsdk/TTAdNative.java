/*
 * Stand-in for the TT (Jrtt) ad SDK com.bytedance.sdk.openadsdk, which no registry serves: only the
 * members the app calls. Ads are not rebuilt here: every load reports "no ad", so the app falls
 * through to its next ad source.
 */
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class TTAdNative {
    private static final int NO_AD = 20001;

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoCached();

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        listener.onError(NO_AD, "no ad");
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        listener.onError(NO_AD, "no ad");
    }
}
