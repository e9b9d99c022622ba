package com.garlatia.toutiao.net.bean.news;

import com.calrivex.sdk.rpc.ContentType;
import com.calrivex.sdk.rpc.Feed;

/** A feed item as the screens use it; subclasses read their content kind's fields. */
public abstract class FeedsData {
    private final Feed feed;

    public FeedsData(Feed feed) {
        this.feed = feed;
    }

    public Feed getFeed() {
        return feed;
    }

    public boolean isNews() {
        return feed.hasNews();
    }

    public boolean isVideo() {
        return feed.hasVideo();
    }

    public boolean isAd() {
        return feed.getType() == ContentType.CAd;
    }

    /** The coins that reading or watching this item gives. */
    public int getCoin() {
        return feed.getCoin();
    }

    public abstract String getUrl();

    public abstract String getImgUrl();

    public abstract long getId();

    public abstract String getTitle();

    public abstract int getCategory_id();
}
