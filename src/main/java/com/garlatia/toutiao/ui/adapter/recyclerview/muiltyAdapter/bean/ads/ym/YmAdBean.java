/*
 * Wraps one ad feed as a list item that always uses the small holder layout, whatever the ad's
 * style or the page type. The constructor reads the Ad from the feed once, and getters hand out
 * the feed, ad and manager for binding.
 */
package com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.ads.ym;

import com.garlatia.toutiao.ad.FeedsAdManager;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.BaseMuiltyAdapterBean;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.ym.YmSmallAdViewHolder;
import com.calrivex.sdk.rpc.Ad;
import com.calrivex.sdk.rpc.AdPageType;
import com.calrivex.sdk.rpc.Feed;

public class YmAdBean extends BaseMuiltyAdapterBean {
    private final FeedsAdManager feedsManager;
    private final Feed mFeed;

    public FeedsAdManager getFeedsManager() {
        return feedsManager;
    }

    private AdPageType pageType;
    private Ad mAd;

    public Feed getFeed() {
        return mFeed;
    }

    /**
     * A null feed throws NullPointerException here, because its ad is read at construction.
     */
    public YmAdBean(Feed feed, AdPageType adPageType, FeedsAdManager feedsManager) {
        mFeed = feed;
        pageType = adPageType;
        this.feedsManager = feedsManager;
        mAd = mFeed.getAd();

    }


    @Override
    public int getItemType() {
        return YmSmallAdViewHolder.class.hashCode();
    }
    public Ad getAd() {
        return mAd;
    }
}
