package com.garlatia.toutiao.ad;

import com.calrivex.sdk.rpc.Ad;
import com.calrivex.sdk.rpc.AdPageType;
import com.calrivex.sdk.rpc.AdProvider;
import com.calrivex.sdk.rpc.AdType;
import com.garlatia.toutiao.utils.SharedPreferencesUtils;

import java.util.List;

/** The ads and ad providers of the saved config: which ad a page shows, and who serves it. */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager get() {
        return INSTANCE;
    }

    /** The configured ad of that type on that page, or null when there is none. */
    public Ad getAd(AdPageType pageType, AdType type) {
        List<Ad> ads = SharedPreferencesUtils.INSTANCE.getAd();
        if (ads != null) {
            for (Ad ad : ads) {
                if (ad.getPageTypeValue() == pageType.getNumber() && ad.getTypeValue() == type.getNumber()) {
                    return ad;
                }
            }
        }
        return null;
    }

    public AdProvider getProvider(Ad ad) {
        return ad == null ? null : getProvider(ad.getProviderId());
    }

    public AdProvider getProvider(int providerId) {
        List<AdProvider> providers = SharedPreferencesUtils.INSTANCE.getAdProvider();
        if (providers != null) {
            for (AdProvider provider : providers) {
                if (provider.getId() == providerId) {
                    return provider;
                }
            }
        }
        return null;
    }
}
