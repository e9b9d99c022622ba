package ad.placement.splash;

import com.calrivex.sdk.rpc.Ad;
import com.calrivex.sdk.rpc.AdProvider;

/** An ad with the provider that serves it. */
public class SplashAdParams {
    private Ad ad;
    private AdProvider provider;

    public void setAd(Ad ad, AdProvider provider) {
        this.ad = ad;
        this.provider = provider;
    }
}
