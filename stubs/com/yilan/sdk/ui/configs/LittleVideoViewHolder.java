/*
 * Stand-in for the Yilan short-video SDK (com.yilan.sdk), which no registry serves: its player and
 * content server are not rebuilt. LittleVideoFragment pages through the videos it is handed or,
 * handed none, through its own feed (feed.json beside it), shows each with the configured view
 * holder, and reports each shown video (callback type 2) with its id.
 */
package com.yilan.sdk.ui.configs;

import android.view.View;
import android.view.ViewGroup;

import com.yilan.sdk.data.entity.MediaInfo;

/** Makes and fills the page of one short video. */
public abstract class LittleVideoViewHolder {
    public abstract View onCreateView(ViewGroup parent);

    public abstract void onBind(View view, MediaInfo media);
}
