package com.garlatia.toutiao.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.garlatia.toutiao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayUtilsTest {

    @Test
    public void playCoinPlaysTheCoinSoundLoadedByInit() {
        SoundPlayUtils.init(RuntimeEnvironment.getApplication());
        assertFalse(shadowOf(SoundPlayUtils.mSoundPlayer).wasResourcePlayed(R.raw.coin));

        SoundPlayUtils.playCoin();

        assertTrue(shadowOf(SoundPlayUtils.mSoundPlayer).wasResourcePlayed(R.raw.coin));
    }
}
