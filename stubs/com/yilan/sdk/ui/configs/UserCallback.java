/*
 * Stand-in for the Yilan short-video SDK (com.yilan.sdk), which no registry serves: its player and
 * content server are not rebuilt. LittleVideoFragment pages through the videos it is handed or,
 * handed none, through its own feed (feed.json beside it), shows each with the configured view
 * holder, and reports each shown video (callback type 2) with its id.
 */
package com.yilan.sdk.ui.configs;

import com.yilan.sdk.data.entity.MediaInfo;

/** Hears the player: type 2 is a video shown; the answer tells whether it was handled. */
public interface UserCallback {
    boolean event(int type, MediaInfo data, int extra);
}
