/*
 * Succeeds or fails at once with no network call, because the Ad itself carries the title and the
 * image. A click on the row opens the jump URL and reports a click.
 */
package ad.placement.feeds;

import android.text.TextUtils;

import ad.bean.FeedsAdData;
import ad.common.AdEvent;
import ad.utils.AdUtils;
import com.calrivex.sdk.rpc.Ad;
import com.garlatia.toutiao.ad.FeedsAdManager;

/** The Custom provider's ad: served from the Ad itself (name, image content_url, jump_url). */
public class CustomFeedsAd extends AdEvent {
    private final Ad ad;
    private final FeedsAdManager.OnAdListener<FeedsAdData> listener;

    public CustomFeedsAd(Ad ad, FeedsAdManager.OnAdListener<FeedsAdData> listener) {
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    protected void load() {
        // TextUtils.isEmpty covers both null and "", and failing here lets the request go on to
        // its next event.
        if (TextUtils.isEmpty(ad.getContentUrl())) {
            onAdFailed("custom ad without image");
            return;
        }
        // onAdLoaded comes first, so the request is done and its timeout cancelled before the
        // listener gets the row.
        onAdLoaded();
        listener.onGetAd(new FeedsAdData(ad.getName(), ad.getContentUrl(), view -> {
            AdUtils.loadLandUrl(ad, view.getContext());
            AdUtils.reportAdClickEvent(ad);
        }));
        AdUtils.reportAdShowEvent(ad);
    }
}
