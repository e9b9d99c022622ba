/*
 * Stand-in for the TT (Jrtt) ad SDK com.bytedance.sdk.openadsdk, which no registry serves: only the
 * members the app calls. Ads are not rebuilt here: every load reports "no ad", so the app falls
 * through to its next ad source.
 */
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd {
    String getTitle();

    String getImageUrl();
}
