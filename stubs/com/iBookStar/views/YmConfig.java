/*
 * Stand-in for the iBookStar (Yuezhuan) reader and ad SDK (com.iBookStar.views), which no registry
 * serves: only the members the app calls. The reader is not rebuilt: openReader shows a notice;
 * a feed ad request reports "no ad", so the app falls through to its next ad source.
 */
package com.iBookStar.views;

import android.widget.Toast;

import com.app.extended.ExtendedKt;

public class YmConfig {
    public interface FeedAdListener {
        void onAdLoad(String title, String imageUrl);

        void onAdError(String message);
    }

    public static void setTitleBarColors(int barColor, int textColor) {
    }

    public static void openReader(String userId) {
        Toast.makeText(ExtendedKt.context(), "阅读器不可用", Toast.LENGTH_SHORT).show();
    }

    public static void requestFeedAd(String slotId, FeedAdListener listener) {
        listener.onAdError("no ad");
    }
}
