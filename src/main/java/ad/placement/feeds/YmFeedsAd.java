/*
 * Requests a feed ad from YmConfig for the placement id and maps its two callbacks onto the
 * request. A load yields a row with a title and an image; an error becomes a failure.
 */
package ad.placement.feeds;

import com.iBookStar.views.YmConfig;

import ad.bean.FeedsAdData;
import ad.common.AdEvent;
import com.calrivex.sdk.rpc.Ad;
import com.garlatia.toutiao.ad.FeedsAdManager;

/** A feed ad of the Yuezhuan (Ym) SDK, for the ad's placement id. */
public class YmFeedsAd extends AdEvent {
    private final Ad ad;
    private final FeedsAdManager.OnAdListener<FeedsAdData> listener;

    public YmFeedsAd(Ad ad, FeedsAdManager.OnAdListener<FeedsAdData> listener) {
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    protected void load() {
        YmConfig.requestFeedAd(ad.getPlacementId(), new YmConfig.FeedAdListener() {
            @Override
            public void onAdLoad(String title, String imageUrl) {
                onAdLoaded();
                // No click listener is given, so tapping this row does nothing.
                listener.onGetAd(new FeedsAdData(title, imageUrl, null));
            }

            @Override
            public void onAdError(String message) {
                onAdFailed(message);
            }
        });
    }
}
