/*
 * Wraps one ad feed as a list item. The constructor reads the Ad from the Feed once and keeps it,
 * and getItemType picks a holder class from the ad's style value. That class's hashCode is
 * returned as the item type. The feed, ad and manager are available through getters for whatever
 * binds the item.
 */
package com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.ads.tt;

import com.garlatia.toutiao.ad.FeedsAdManager;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.BaseMuiltyAdapterBean;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.tt.GroupAdViewHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.tt.LargeAdViewHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.tt.SmallAdViewHolder;
import com.calrivex.sdk.rpc.Ad;
import com.calrivex.sdk.rpc.AdPageType;
import com.calrivex.sdk.rpc.Feed;

public class TTAdBean extends BaseMuiltyAdapterBean {
    private final Feed mFeed;

    public FeedsAdManager getFeedsManager() {
        return feedsManager;
    }

    private final FeedsAdManager feedsManager;
    public Ad getAd() {
        return mAd;
    }

    private AdPageType pageType;
    private Ad mAd;


    public Feed getFeed() {
        return mFeed;
    }

    /**
     * The feed must be non-null because its ad is read here, so a null feed throws
     * NullPointerException at construction.
     */
    public TTAdBean(Feed feed, AdPageType adPageType, FeedsAdManager feedsManager) {
        mFeed = feed;
        pageType = adPageType;
        this.feedsManager = feedsManager;
        mAd = mFeed.getAd();

    }


    // The ad's style value selects the holder layout; unknown styles use the large layout.
    @Override
    public int getItemType() {
        // For example, style 2 gives SmallAdViewHolder, while style 3 and any value other than 1
        // or 2, such as 0 or 7, give LargeAdViewHolder.
        switch (mAd.getStyleValue()){
            case 1:
                return GroupAdViewHolder.class.hashCode();
            case 2:
                return SmallAdViewHolder.class.hashCode();
            case 3:
                return LargeAdViewHolder.class.hashCode();
        }
        return LargeAdViewHolder.class.hashCode();
    }
}
