/*
 * Represents one ad feed item in the multi-type list adapter, storing the feed, the ad taken from
 * it, the page type and the ad manager. Its layout is decided by getItemType, which maps ad style
 * values 1, 2 and 3 to group, small and large holder classes and uses that class's hash code as
 * the view type. Holders read the ad, the feed and the manager back through the getters.
 */
package com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.ads.sogou;

import com.garlatia.toutiao.ad.FeedsAdManager;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.BaseMuiltyAdapterBean;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.sogou.SogouGroupAdViewHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.sogou.SogouLargeAdViewHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.sogou.SogouSmallAdViewHolder;
import com.calrivex.sdk.rpc.Ad;
import com.calrivex.sdk.rpc.AdPageType;
import com.calrivex.sdk.rpc.Feed;

public class SogouAdBean extends  BaseMuiltyAdapterBean {

    private final  Feed mFeed;
    private Ad mAd;
    private AdPageType pageType;
    private final  FeedsAdManager feedsManager;

    public SogouAdBean(Feed feed, AdPageType pageType, FeedsAdManager feedsManager){
        this.mFeed=feed;
        this.pageType=pageType;
        this.feedsManager=feedsManager;
        // The ad is fetched once from the non-null feed at construction, and every getAd call
        // returns this stored value.
        mAd=mFeed.getAd();
    }

    public FeedsAdManager getFeedsManager(){
        return feedsManager;
    }
    @Override
    public int getItemType() {
        // Styles outside 1 to 3 do not fail; they drop out of the switch and use the large holder
        // below, so an unknown style still gets shown with a valid layout.
        switch ( mAd.getStyleValue()){
            case 1:
                return SogouGroupAdViewHolder.class.hashCode();
            case 2:
                return SogouSmallAdViewHolder.class.hashCode();
            case 3:
                return SogouLargeAdViewHolder.class.hashCode();
        }
        return  SogouLargeAdViewHolder.class.hashCode();
    }

    public Ad getAd(){
        return mAd;
    }

    public Feed getFeed() {
        return mFeed;
    }
}
