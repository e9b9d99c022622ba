package com.garlatia.toutiao.ui.activity.video;

import com.garlatia.toutiao.ui.activity.news.ReadTask;

/** The watching countdown of the video detail screen: the reading countdown, for videos. */
public class VideoTask extends ReadTask {
    private static VideoTask sInstance;

    private VideoTask() {
        super(30_000);
    }

    public static synchronized VideoTask getInstance() {
        if (sInstance == null) {
            sInstance = new VideoTask();
        }
        return sInstance;
    }
}
