/*
 * Stand-in for the Sogou feed ad SDK (com.sogou.feedads.api), which no registry serves: only the
 * members the app calls. Ads are not rebuilt here: a feed ad request reports "no ad", so the app
 * falls through to its next ad source; the touch and scroll hooks have nothing to track.
 */
package com.sogou.feedads.api;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class AdClient {

    public interface FeedAdListener {
        void onAdLoad(String title, String imageUrl, String clickUrl);

        void onAdError(int code, String message);
    }

    public static void requestFeedAd(String slotId, FeedAdListener listener) {
        listener.onAdError(-1, "no ad");
    }

    public static void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    public static boolean onTouch(MotionEvent event) {
        return false;
    }
}
