/*
 * Asks AdService for the ad's placement, passing the provider's app id, and turns the reply into a
 * FeedsAdData whose click opens the reply's url with ACTION_VIEW. A reply counts as a load; an
 * error counts as a failure and moves the request to its next event. No show or click is reported
 * through AdUtils.
 */
package ad.placement.feeds;

import android.content.Intent;
import android.net.Uri;

import ad.bean.FeedsAdData;
import ad.common.AdEvent;
import com.calrivex.sdk.rpc.Ad;
import com.calrivex.sdk.rpc.AdProvider;
import com.garlatia.toutiao.ad.AdManager;
import com.garlatia.toutiao.ad.AdService;
import com.garlatia.toutiao.ad.AdsRsp;
import com.garlatia.toutiao.ad.FeedsAdManager;
import com.garlatia.toutiao.grpc.CallBack;

/** An ad of the ad platform's server, through AdService. */
public class PlatformFeedsAd extends AdEvent {
    private final Ad ad;
    private final FeedsAdManager.OnAdListener<FeedsAdData> listener;

    public PlatformFeedsAd(Ad ad, FeedsAdManager.OnAdListener<FeedsAdData> listener) {
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    protected void load() {
        AdProvider provider = AdManager.get().getProvider(ad);
        // When there is no provider for the ad, the app id is sent as null.
        new AdService().getAd(provider == null ? null : provider.getAppId(), ad.getPlacementId(), new CallBack<AdsRsp.Ad>() {
            @Override
            public void response(AdsRsp.Ad rsp) {
                onAdLoaded();
                listener.onGetAd(new FeedsAdData(rsp.title, rsp.image, view ->
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(rsp.url)))));
            }

            @Override
            public void onError(Throwable throwable) {
                // getMessage() may return null, and that null becomes the failure reason.
                onAdFailed(throwable.getMessage());
            }
        });
    }
}
