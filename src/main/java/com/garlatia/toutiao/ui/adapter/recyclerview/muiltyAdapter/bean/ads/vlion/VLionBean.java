/*
 * Wraps one ad feed as a list item whose layout comes from the page type passed in, not from the
 * ad. The constructor keeps the feed, page type and manager and reads the Ad from the feed once.
 * getItemType returns a holder class's hashCode as the item type.
 */
package com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.ads.vlion;

import com.garlatia.toutiao.ad.FeedsAdManager;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.BaseMuiltyAdapterBean;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.vlion.VLionAdViewHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.vlion.VLionLargeAdViewHolder;
import com.calrivex.sdk.rpc.Ad;
import com.calrivex.sdk.rpc.AdPageType;
import com.calrivex.sdk.rpc.Feed;

public class VLionBean extends BaseMuiltyAdapterBean {


    public Ad getAd() {
        return ad;
    }

    private final Ad ad;
    private final Feed mFeed;

    public FeedsAdManager getFeedsManager() {
        return feedsManager;
    }

    private final FeedsAdManager feedsManager;

    private AdPageType pageType;


    public Feed getFeed() {
        return mFeed;
    }

    /**
     * The feed must be non-null because its ad is read immediately. A null adPageType is stored
     * without complaint, but getItemType then throws.
     */
    public VLionBean(Feed feed, AdPageType adPageType, FeedsAdManager feedsManager) {
        mFeed = feed;
        pageType = adPageType;
        this.feedsManager = feedsManager;
        ad = mFeed.getAd();

    }


    @Override
    public int getItemType() {
        // Only VideoList uses the large holder, and every other constant goes to VLionAdViewHolder
        // through the default branch. Switching on a null pageType throws NullPointerException.
        switch (pageType) {
            case VideoList:
                return VLionLargeAdViewHolder.class.hashCode();

            case NewsDetail:
                return VLionAdViewHolder.class.hashCode();
            case NewsList:
                return VLionAdViewHolder.class.hashCode();
            case VideoDetail:
                return VLionAdViewHolder.class.hashCode();

            default:
                return VLionAdViewHolder.class.hashCode();
        }
    }
}
