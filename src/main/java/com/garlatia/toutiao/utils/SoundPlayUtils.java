/*
 * Plays a coin sound effect through one static SoundPool limited to ten simultaneous streams; init
 * must load the sample before playCoin has an id to play.
 */
package com.garlatia.toutiao.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.garlatia.toutiao.R;

public class SoundPlayUtils {
    private static   int coinId;

   public static SoundPool mSoundPlayer  =  new SoundPool(10,AudioManager.STREAM_SYSTEM, 5);
    public static SoundPlayUtils soundPlayUtils;

    public static SoundPlayUtils init(Context context) {
        if (soundPlayUtils == null) {
            soundPlayUtils = new SoundPlayUtils();
        }
        // Each call loads the sample again and keeps only the newest id.
        coinId = mSoundPlayer.load(context,R.raw.coin, 1);
        return soundPlayUtils;
    }

    /**
     * 播放金币音效
     */
    public static void playCoin() {
        // Plays at full volume on both channels, with priority 0, no loop and normal rate.
        mSoundPlayer.play(coinId, 1, 1, 0, 0, 1);
    }

}
