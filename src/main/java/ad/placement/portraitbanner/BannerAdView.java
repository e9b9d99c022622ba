/*
 * init() looks up the NewsDetail page's ad of the type chosen at construction. Only for a Custom
 * provider does it add a full-width image, make a click open the landing page and report a click,
 * and report a show. The subclasses differ only in the type they pass.
 */
package ad.placement.portraitbanner;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;

import com.calrivex.sdk.rpc.Ad;
import com.calrivex.sdk.rpc.AdPageType;
import com.calrivex.sdk.rpc.AdProvider;
import com.calrivex.sdk.rpc.AdProviderType;
import com.calrivex.sdk.rpc.AdType;
import com.facebook.drawee.view.SimpleDraweeView;
import com.garlatia.toutiao.ad.AdManager;

import ad.utils.AdUtils;

/**
 * The news detail's bottom banner: shows the page's Custom ad of its type as an image that opens
 * the ad's jump_url, and stays empty when there is none.
 */
public class BannerAdView extends FrameLayout {
    private final AdType type;

    /**
     * The public constructor uses AdType.BigAd; BannerImageAdView and TopBannerAdView pass Banner
     * and TopBanner through the protected constructor.
     */
    public BannerAdView(Context context) {
        this(context, AdType.BigAd);
    }

    protected BannerAdView(Context context, AdType type) {
        super(context);
        this.type = type;
    }

    /**
     * Repeat calls are not guarded: each call adds another image and sends another show report.
     */
    public void init() {
        Ad ad = AdManager.get().getAd(AdPageType.NewsDetail, type);
        AdProvider provider = AdManager.get().getProvider(ad);
        if (provider == null || provider.getType() != AdProviderType.Custom) {
            return;
        }
        SimpleDraweeView image = new SimpleDraweeView(getContext());
        // Width is three times the height: a 1080 px wide banner is 360 px tall.
        image.setAspectRatio(3f);
        image.setImageURI(Uri.parse(ad.getContentUrl()));
        image.setContentDescription(ad.getName());
        image.setOnClickListener(v -> {
            AdUtils.loadLandUrl(ad, getContext());
            AdUtils.reportAdClickEvent(ad);
        });
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        AdUtils.reportAdShowEvent(ad);
    }

    public void onDestroy() {
        removeAllViews();
    }
}
