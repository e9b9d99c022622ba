/*
 * Holds one ad slot of a list, the Feed it came from and the FeedsAdManager that fetches its
 * content. It reports FeedsAdViewHolder's class hash as its item type, so the adapter hands it to
 * that holder.
 */
package com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.ads;

import com.calrivex.sdk.rpc.Ad;
import com.calrivex.sdk.rpc.Feed;
import com.garlatia.toutiao.ad.FeedsAdManager;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.BaseMuiltyAdapterBean;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.FeedsAdViewHolder;

/** An ad's place in a feed; FeedsAdViewHolder loads the ad through the feed's FeedsAdManager. */
public class FeedsAdBean extends BaseMuiltyAdapterBean {
    private final Feed feed;
    private final FeedsAdManager feedsManager;

    public FeedsAdBean(Feed feed, FeedsAdManager feedsManager) {
        this.feed = feed;
        this.feedsManager = feedsManager;
    }

    public Ad getAd() {
        return feed.getAd();
    }

    public FeedsAdManager getFeedsManager() {
        return feedsManager;
    }

    @Override
    public int getItemType() {
        // A Class object's hashCode stays the same for the whole process run, so every FeedsAdBean
        // reports the same type and lands on the same holder.
        return FeedsAdViewHolder.class.hashCode();
    }
}
