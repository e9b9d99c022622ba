package ad.placement.portraitbanner;

import android.content.Context;

import com.calrivex.sdk.rpc.AdType;

/** The news detail's banner above the article. */
public class TopBannerAdView extends BannerAdView {

    public TopBannerAdView(Context context) {
        super(context, AdType.TopBanner);
    }
}
