/*
 * Shows the settings screen, which opens About Us or logs the user out; logging out signs out of
 * WeChat if signed in, clears the user and finishes with RESULT_OK.
 */
package com.garlatia.toutiao.ui.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.activity.base.BaseTitleActivity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/** Settings: about us, and logging out (the user is cleared and WeChat signed out; RESULT_OK). */
public class SettingActivity extends BaseTitleActivity {

    @Override
    public int getBodyLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitle(getString(R.string.setting));
        findViewById(R.id.tv_about_us).setOnClickListener(v -> startActivity(new Intent(this, AboutUsActivity.class)));
        findViewById(R.id.tv_logout).setOnClickListener(v -> {
            Platform platform = ShareSDK.getPlatform(Wechat.NAME);
            // WeChat sign-out is attempted only when the stored authorization is still valid.
            if (platform.isAuthValid()) {
                platform.removeAccount(true);
            }
            clearUser();
            // RESULT_OK tells the screen that started this one that the user logged out.
            setResult(RESULT_OK);
            finish();
        });
    }
}
