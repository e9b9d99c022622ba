/*
 * Wraps one ad-carrying feed item for the multi-type list adapter, holding the feed, its ad, the
 * page type and the ad manager given at construction. The ad is read from the feed once in the
 * constructor, and getItemType turns the ad's numeric style into a view holder class's hash code
 * so the adapter can pick a layout.
 */
package com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.ads;

import com.garlatia.toutiao.ad.FeedsAdManager;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.BaseMuiltyAdapterBean;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.ads.AdsGroupAdViewHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.ads.AdsLargeAdViewHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.ads.AdsSmallAdViewHolder;
import com.calrivex.sdk.rpc.Ad;
import com.calrivex.sdk.rpc.AdPageType;
import com.calrivex.sdk.rpc.Feed;

public class AdsAdBean extends  BaseMuiltyAdapterBean {

    private final  Feed mFeed;
    private Ad mAd;
    private AdPageType pageType;
    private final  FeedsAdManager feedsManager;

    public AdsAdBean(Feed feed, AdPageType pageType, FeedsAdManager feedsManager){
        this.mFeed=feed;
        this.pageType=pageType;
        this.feedsManager=feedsManager;
        // The feed must be non-null here; its ad is read once and getAd returns that stored value
        // afterwards.
        mAd=mFeed.getAd();
    }

    public FeedsAdManager getFeedsManager(){
        return feedsManager;
    }
    @Override
    public int getItemType() {
        // Style 1 maps to the group holder, 2 to the small one and 3 to the large one; any other
        // value falls back to the large holder. The class hash code acts as the view type id,
        // giving each holder class one fixed id for the life of the process.
        switch ( mAd.getStyleValue()){
            case 1:
                return AdsGroupAdViewHolder.class.hashCode();
            case 2:
                return AdsSmallAdViewHolder.class.hashCode();
            case 3:
                return AdsLargeAdViewHolder.class.hashCode();
        }
        return  AdsLargeAdViewHolder.class.hashCode();
    }

    public Ad getAd(){
        return mAd;
    }

    public Feed getFeed() {
        return mFeed;
    }
}
