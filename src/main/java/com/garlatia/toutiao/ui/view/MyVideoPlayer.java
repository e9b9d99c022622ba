package com.garlatia.toutiao.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/** The video player of the detail screen. */
public class MyVideoPlayer extends JzvdStd {

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the video set up last. */
    public void play() {
        startVideo();
    }
}
