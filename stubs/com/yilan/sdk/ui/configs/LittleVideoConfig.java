/*
 * Stand-in for the Yilan short-video SDK (com.yilan.sdk), which no registry serves: its player and
 * content server are not rebuilt. LittleVideoFragment pages through the videos it is handed or,
 * handed none, through its own feed (feed.json beside it), shows each with the configured view
 * holder, and reports each shown video (callback type 2) with its id.
 */
package com.yilan.sdk.ui.configs;

public class LittleVideoConfig {
    private static final LittleVideoConfig INSTANCE = new LittleVideoConfig();
    private LittleVideoViewHolder viewHolder;

    public static LittleVideoConfig getInstance() {
        return INSTANCE;
    }

    public void setViewHolder(LittleVideoViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public LittleVideoViewHolder getViewHolder() {
        return viewHolder;
    }
}
