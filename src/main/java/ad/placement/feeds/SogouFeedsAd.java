/*
 * Requests a feed ad from the SDK's AdClient for the placement id. A load becomes a FeedsAdData
 * whose click opens clickUrl with ACTION_VIEW, and an error becomes a failure, so the request
 * tries its next event.
 */
package ad.placement.feeds;

import android.content.Intent;
import android.net.Uri;

import com.sogou.feedads.api.AdClient;

import ad.bean.FeedsAdData;
import ad.common.AdEvent;
import com.calrivex.sdk.rpc.Ad;
import com.garlatia.toutiao.ad.FeedsAdManager;

/** A feed ad of the Sogou ad SDK, for the ad's placement id. */
public class SogouFeedsAd extends AdEvent {
    private final Ad ad;
    private final FeedsAdManager.OnAdListener<FeedsAdData> listener;

    public SogouFeedsAd(Ad ad, FeedsAdManager.OnAdListener<FeedsAdData> listener) {
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    protected void load() {
        AdClient.requestFeedAd(ad.getPlacementId(), new AdClient.FeedAdListener() {
            @Override
            public void onAdLoad(String title, String imageUrl, String clickUrl) {
                // The load is reported before the row is handed over, which ends the request.
                onAdLoaded();
                listener.onGetAd(new FeedsAdData(title, imageUrl, view ->
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl)))));
            }

            @Override
            public void onAdError(int code, String message) {
                // Only the message is kept as the reason; the numeric code is dropped.
                onAdFailed(message);
            }
        });
    }
}
