package com.garlatia.toutiao.ui.activity.news;

/** Hears a reward countdown: the share of it done so far, then its end. */
public interface TimeListener {
    void onTick(float fraction);

    void onFinish();
}
