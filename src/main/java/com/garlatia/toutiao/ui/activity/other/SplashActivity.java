package com.garlatia.toutiao.ui.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.garlatia.toutiao.utils.SharedPreferencesUtils;
import com.garlatia.toutiao.utils.SystemUtils;

/** The launcher: the guide until it has been shown for this version, else the main screen. */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String shown = SharedPreferencesUtils.INSTANCE.isShowGuide(this);
        boolean guide = !TextUtils.equals(shown, String.valueOf(SystemUtils.getVersionCode(this)));
        startActivity(new Intent(this, guide ? GuideActivity.class : MainActivity.class));
        finish();
    }
}
