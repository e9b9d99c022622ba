/*
 * Builds an AdSlot for the placement id that asks for a single ad, and loads it through a
 * TTAdNative created from the activity. The first TTFeedAd returned supplies the title and the
 * image. An SDK error or an empty result counts as a failure and moves the request on.
 */
package ad.placement.feeds;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

import ad.bean.FeedsAdData;
import ad.common.AdEvent;
import com.calrivex.sdk.rpc.Ad;
import com.garlatia.toutiao.ad.FeedsAdManager;

/** A feed ad of the Jrtt (TT) ad SDK, for the ad's placement id. */
public class TTFeedsAd extends AdEvent {
    private final Ad ad;
    private final FeedsAdManager.OnAdListener<FeedsAdData> listener;
    private final Activity activity;

    public TTFeedsAd(Ad ad, FeedsAdManager.OnAdListener<FeedsAdData> listener, Activity activity) {
        this.ad = ad;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    protected void load() {
        AdSlot slot = new AdSlot.Builder().setCodeId(ad.getPlacementId()).setAdCount(1).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                onAdFailed(message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list counts as a failure, not a load, so the request's next
                // event gets its turn.
                if (ads == null || ads.isEmpty()) {
                    onAdFailed("no ad");
                    return;
                }
                onAdLoaded();
                // The click listener is null, so FeedsAdData.onClick does nothing for this row,
                // and any further ads in the list are ignored.
                listener.onGetAd(new FeedsAdData(ads.get(0).getTitle(), ads.get(0).getImageUrl(), null));
            }
        });
    }
}
