/*
 * Exercises LoginActivity's WeChat button. With an account set in ShareSDK, the screen logs in
 * through the rule's backend, stores the user and the login flag, and finishes with RESULT_OK.
 * With no account, it shows a toast and stays open. The rule starts every test logged out, so a
 * user left over from another test cannot satisfy these checks.
 */
package com.garlatia.toutiao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.garlatia.toutiao.MyApplication;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.StubServerRule;
import com.garlatia.toutiao.contant.Constants;
import com.garlatia.toutiao.ui.activity.other.LoginActivity;
import com.garlatia.toutiao.utils.ABPreferenceUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void wechatAccountLogsInThroughTheBackendAndFinishesOk() {
        // The open id given here is what the backend is expected to hand back as the user's
        // openId.
        ShareSDK.setAccount(Wechat.NAME, new PlatformDb("wx-open-1", "wx-token", "小明"));
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();

        activity.findViewById(R.id.ll_login).performClick();
        // The screen finishes only after the backend's answer, which arrives off the main thread;
        // await keeps idling the looper until isFinishing turns true.
        StubServerRule.await(activity::isFinishing);

        assertEquals("wx-open-1", MyApplication.instance.getUser().getOpenId());
        assertFalse(MyApplication.instance.getUser().getToken().isEmpty());
        assertTrue(ABPreferenceUtils.getBooleanParam(Constants.KEY_LOGIN));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void withoutWechatAccountTheErrorShowsAndTheScreenStays() {
        // A null account is how this test makes WeChat absent.
        ShareSDK.setAccount(Wechat.NAME, null);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        activity.findViewById(R.id.ll_login).performClick();
        // No backend call is expected on this path, so a single idle is enough for the toast to
        // appear.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("Wechat not installed", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(MyApplication.instance.getUser());
    }
}
