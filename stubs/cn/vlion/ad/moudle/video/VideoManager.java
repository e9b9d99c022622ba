/*
 * Stand-in for the VLion ad SDK (cn.vlion.ad), which no registry serves: only the members the app
 * calls. Ads are not rebuilt here: a video ad request reports that it failed.
 */
package cn.vlion.ad.moudle.video;

import android.app.Activity;
import android.view.View;

public class VideoManager {
    private static final VideoManager INSTANCE = new VideoManager();

    public static VideoManager getInstance() {
        return INSTANCE;
    }

    public VideoManager setAdScalingModel(int model) {
        return this;
    }

    public View getVLionVideoView(Activity activity, String slotId, VideoViewListener listener) {
        listener.onRequestFailed(slotId, -1, "no ad");
        return null;
    }
}
