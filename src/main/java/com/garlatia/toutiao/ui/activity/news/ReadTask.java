package com.garlatia.toutiao.ui.activity.news;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * The reading countdown: while it runs it ticks the share done (0 to 1) to its listener, and at
 * the end it calls onFinish once. Elapsed time is kept across pause and resume; reset() starts
 * over. VideoTask and TinyVideoTask are the same countdown for videos.
 */
public class ReadTask {
    private static final long TICK_MS = 200;
    private static ReadTask sInstance;

    private final long mDurationMs;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::tick;
    private TimeListener mListener;
    private long mElapsedMs;
    private long mRunningSince = -1;
    private boolean mFinished;

    protected ReadTask(long durationMs) {
        mDurationMs = durationMs;
    }

    public static synchronized ReadTask getInstance() {
        if (sInstance == null) {
            sInstance = newInstance();
        }
        return sInstance;
    }

    /** A reading countdown of its own, which the screen that opened its owner cannot stop. */
    public static ReadTask newInstance() {
        return new ReadTask(30_000);
    }

    /** Runs the countdown for this listener, from where it stood. */
    public void start(TimeListener listener) {
        mListener = listener;
        resume();
    }

    public void resume() {
        if (mListener == null || mFinished || mRunningSince >= 0) {
            return;
        }
        mRunningSince = SystemClock.uptimeMillis();
        mHandler.postDelayed(mTick, TICK_MS);
    }

    public void pause() {
        if (mRunningSince >= 0) {
            mElapsedMs += SystemClock.uptimeMillis() - mRunningSince;
            mRunningSince = -1;
        }
        mHandler.removeCallbacks(mTick);
    }

    /** The reader has scrolled past the article: reading time stops until the next touch. */
    public void scrollEnd() {
        pause();
    }

    public void reset() {
        pause();
        mElapsedMs = 0;
        mFinished = false;
    }

    /** Stops and lets go of the listener. */
    public void stop() {
        pause();
        mListener = null;
    }

    private void tick() {
        long elapsed = mElapsedMs + SystemClock.uptimeMillis() - mRunningSince;
        TimeListener listener = mListener;
        if (elapsed >= mDurationMs) {
            pause();
            mFinished = true;
            listener.onTick(1f);
            listener.onFinish();
            return;
        }
        listener.onTick((float) elapsed / mDurationMs);
        mHandler.postDelayed(mTick, TICK_MS);
    }
}
