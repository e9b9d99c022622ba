/*
 * Wraps one VideoFeedsData as a list row whose item type is VideoListBeanHolder's class hash, so
 * the adapter routes it to that holder, which reads the data back through getFeed.
 */
package com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.video;

import com.garlatia.toutiao.ui.adapter.bean.VideoFeedsData;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.BaseMuiltyAdapterBean;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.video.VideoListBeanHolder;

/** A video row of a list. */
public class VideoListBean extends BaseMuiltyAdapterBean {
    private final VideoFeedsData feed;

    public VideoListBean(VideoFeedsData feed) {
        this.feed = feed;
    }

    public VideoFeedsData getFeed() {
        return feed;
    }

    @Override
    public int getItemType() {
        return VideoListBeanHolder.class.hashCode();
    }
}
