/*
 * Stand-in for the VLion ad SDK (cn.vlion.ad), which no registry serves: only the members the app
 * calls. Ads are not rebuilt here: a video ad request reports that it failed.
 */
package cn.vlion.ad.moudle.video;

public interface VideoViewListener {
    void onVideoPlayStart(String slotId);

    void onVideoPlayFailed(String slotId, int code, String message);

    void onVideoClosed(String slotId);

    void onVideoClicked(String slotId);

    void onVideoFinish(String slotId);

    void onRequestFailed(String slotId, int code, String message);
}
