/*
 * Holds a single feed item that carries an ad so the multi-type list adapter can render it with
 * one of three custom ad layouts. The constructor keeps the feed, page type and ad manager and
 * reads the feed's ad a single time; getItemType then chooses a holder from the ad's style value,
 * and the getters give holders the ad, the feed and the manager.
 */
package com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.ads;

import com.garlatia.toutiao.ad.FeedsAdManager;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.BaseMuiltyAdapterBean;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.custom.CustomGroupAdViewHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.custom.CustomLargeAdViewHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.custom.CustomSmallAdViewHolder;
import com.calrivex.sdk.rpc.Ad;
import com.calrivex.sdk.rpc.AdPageType;
import com.calrivex.sdk.rpc.Feed;

public class CustomAdBean extends  BaseMuiltyAdapterBean {

    private final  Feed mFeed;
    private Ad mAd;
    private AdPageType pageType;
    private final  FeedsAdManager feedsManager;

    public CustomAdBean(Feed feed, AdPageType pageType, FeedsAdManager feedsManager){
        this.mFeed=feed;
        this.pageType=pageType;
        this.feedsManager=feedsManager;
        // Reading the ad here means a null feed fails at construction rather than later during
        // binding.
        mAd=mFeed.getAd();
    }

    public FeedsAdManager getFeedsManager(){
        return feedsManager;
    }
    @Override
    public int getItemType() {
        // For example, a style value of 2 returns the small holder's class hash, while 0 or 4
        // reaches the fallback below and gets the large layout. Using a class hash code as the
        // type id keeps it the same for every instance of that holder class.
        switch ( mAd.getStyleValue()){
            case 1:
                return CustomGroupAdViewHolder.class.hashCode();
            case 2:
                return CustomSmallAdViewHolder.class.hashCode();
            case 3:
                return CustomLargeAdViewHolder.class.hashCode();
        }
        return  CustomLargeAdViewHolder.class.hashCode();
    }

    public Ad getAd(){
        return mAd;
    }

    public Feed getFeed() {
        return mFeed;
    }
}
