/*
 * Follows the chain of screens the app opens. Each screen's next started intent is turned back
 * into its activity class and built with setup(), the main looper is drained, and the visible
 * texts of its window are printed depth-first. The loop stops at the first screen that starts
 * nothing.
 */
package com.garlatia.toutiao;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlatia.toutiao.ui.activity.other.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Starts the app the way a phone would, under Robolectric: the stub backend on loopback (the rule),
 * a WeChat account on the device, then the launcher activity and whatever it opens, printing what
 * each screen shows. Run it with the README's "Start" command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    /**
     * JUnit runs the rule around start(), so it is in place before the first screen is built.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void start() {
        ShareSDK.setAccount(Wechat.NAME, new PlatformDb("wx-example", "wx-token", "示例用户"));
        // Granted before any screen is built, so permission checks in the screens find them
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next;
        // Only the newest screen is asked for its next intent; further starts from an earlier
        // screen are not followed.
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
            StubServerRule.advanceUntil(() -> true);
            // Runs the tasks queued on the main looper so that posted work lands before the texts
            // are read.
            shadowOf(Looper.getMainLooper()).idle();
            StringBuilder texts = new StringBuilder();
            collect(screen.getWindow().getDecorView(), texts);
            System.out.println("== " + screen.getClass().getSimpleName() + ":" + texts);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Expects an explicit intent; the class is loaded from its component name.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // Stops at a hidden view, so nothing under it is printed even where a child is itself
        // visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Each non-empty text adds " [text]", so a screen with two labels prints " [A] [B]".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
