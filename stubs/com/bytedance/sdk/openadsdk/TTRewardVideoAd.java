/*
 * Stand-in for the TT (Jrtt) ad SDK com.bytedance.sdk.openadsdk, which no registry serves: only the
 * members the app calls. Ads are not rebuilt here: every load reports "no ad", so the app falls
 * through to its next ad source.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTRewardVideoAd {

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verify, int amount, String name);
    }

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    void showRewardVideoAd(Activity activity);
}
