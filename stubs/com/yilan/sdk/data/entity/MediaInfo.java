/*
 * Stand-in for the Yilan short-video SDK (com.yilan.sdk), which no registry serves: its player and
 * content server are not rebuilt. LittleVideoFragment pages through the videos it is handed or,
 * handed none, through its own feed (feed.json beside it), shows each with the configured view
 * holder, and reports each shown video (callback type 2) with its id.
 */
package com.yilan.sdk.data.entity;

import java.io.Serializable;

/** One short video. */
public class MediaInfo implements Serializable {
    private final String videoId;
    private final String title;

    public MediaInfo(String videoId, String title) {
        this.videoId = videoId;
        this.title = title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }
}
