/*
 * Adapts a feed item to the FeedsData accessors by reading each field from the feed's video
 * record, so video items can be shown through the shared feed data interface.
 */
package com.garlatia.toutiao.ui.adapter.bean;

import com.garlatia.toutiao.net.bean.news.FeedsData;
import com.calrivex.sdk.rpc.ContentType;
import com.calrivex.sdk.rpc.Feed;

public class VideoFeedsData extends FeedsData {

    public VideoFeedsData(Feed feed) {
        super(feed);
    }

    @Override
    public String getUrl() {

        return getFeed().getVideo().getPlayUrl();
    }

    @Override
    public String getImgUrl() {
        return getFeed().getVideo().getCoverUrl();
    }

    @Override
    public long getId() {
        // Ad-type feeds take their id from the ad record rather than the video, so an ad placed
        // among videos still reports its own id.
        if(getFeed().getType()== ContentType.CAd){
            return getFeed().getAd().getId();
        }
        return getFeed().getVideo().getId();
    }

    @Override
    public String getTitle() {
        return getFeed().getVideo().getTitle();
    }
    @Override
    public int getCategory_id() {

        return getFeed().getVideo().getCategoryId();
    }
    public String getAuthor() {
        return getFeed().getVideo().getAuthor();
    }


    public String getAvatar() {
        return getFeed().getVideo().getAvatar();
    }


    public long getDuration() {
        return getFeed().getVideo().getDuration();
    }
    /**
     * Despite the name, this returns the video's page URL string, not markup; getUrl returns the
     * play URL instead.
     */
    public String getContentHtml() {
        return getFeed().getVideo().getUrl();
    }
}
