package ad.placement.portraitbanner;

import android.content.Context;

import com.calrivex.sdk.rpc.AdType;

/** The news detail's banner under the article and above the recommendations. */
public class BannerImageAdView extends BannerAdView {

    public BannerImageAdView(Context context) {
        super(context, AdType.Banner);
    }
}
