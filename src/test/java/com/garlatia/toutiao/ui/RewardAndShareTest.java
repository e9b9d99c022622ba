/*
 * Covers three pieces that need no running backend. The first is the reward popup that
 * ShowRedUtils starts, together with its coin sound. The second checks that FrescoUtil hands a
 * decoded picture to its ImageView on the main thread. The third checks that the share dialog
 * passes its title, text and link to the WeChat platform. HostActivity gives each test a
 * BaseTitleActivity to start screens and dialogs from, and StubServerRule is used only for its
 * static await.
 */
package com.garlatia.toutiao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.StubServerRule;
import com.garlatia.toutiao.ui.activity.base.BaseTitleActivity;
import com.garlatia.toutiao.ui.dialog.RewardDialogActivity;
import com.garlatia.toutiao.ui.dialog.invite.ShareContentAndVideoDialog;
import com.garlatia.toutiao.utils.FrescoUtil;
import com.garlatia.toutiao.utils.ShowRedUtils;
import com.garlatia.toutiao.utils.SoundPlayUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;

import backend.StubBackend;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

@RunWith(RobolectricTestRunner.class)
public class RewardAndShareTest {

    /** A screen of the app to start things from. */
    public static class HostActivity extends BaseTitleActivity {
    }

    @Test
    public void rewardPopupShowsTheCoinsAndPlaysTheCoinSound() {
        Activity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // SoundPlayUtils has to be initialised with a context before show, because the sound check
        // below reads its mSoundPlayer.
        SoundPlayUtils.init(host);

        // 30 is the coin amount, which the popup's title is expected to contain.
        ShowRedUtils.INSTANCE.show(host, 30);

        // Robolectric records the start rather than launching anything, so the popup is built by
        // hand from the captured intent.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(RewardDialogActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(shadowOf(SoundPlayUtils.mSoundPlayer).wasResourcePlayed(R.raw.coin));
        RewardDialogActivity popup = Robolectric.buildActivity(RewardDialogActivity.class, started).setup().get();
        TextView title = popup.findViewById(R.id.tv_award_title);
        assertTrue(title.getText().toString().contains("30"));

        // A content extra holding a single space is expected to make the popup finish itself
        // during setup.
        RewardDialogActivity blank = Robolectric.buildActivity(RewardDialogActivity.class,
                new Intent(host, RewardDialogActivity.class).putExtra("content", " ")).setup().get();
        assertTrue(blank.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLoadedPictureIsSetOnItsViewOnTheMainThread() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        String picture;
        // The picture becomes a data URI built from a PNG resource next to StubBackend, so loading
        // it needs no server.
        try (InputStream in = StubBackend.class.getResourceAsStream("placeholder.png")) {
            picture = "data:image/png;base64," + Base64.getEncoder().encodeToString(in.readAllBytes());
        }
        AtomicReference<Thread> setter = new AtomicReference<>();
        // Records the calling thread only for a non-null bitmap, so a clearing call made before
        // the load cannot satisfy the wait.
        ImageView view = new ImageView(host) {
            @Override
            public void setImageBitmap(Bitmap bitmap) {
                if (bitmap != null) {
                    setter.set(Thread.currentThread());
                }
                super.setImageBitmap(bitmap);
            }
        };
        host.setContentView(view);

        FrescoUtil.INSTANCE.loadImage(picture, view);
        // Decoding runs off the main thread; await idles the main looper so a set posted back to
        // it can run.
        StubServerRule.await(() -> setter.get() != null);
        assertSame(Looper.getMainLooper().getThread(), setter.get());
    }

    @Test
    public void shareDialogWechatButtonHandsThePlatformTitleTextAndLink() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        ShareContentAndVideoDialog dialog = new ShareContentAndVideoDialog(host);

        dialog.show("新闻标题", "小明推荐10万+阅读", "http://127.0.0.1/share?id=1", "", "1");
        // The dialog builds its own view in show, so its button is found through ShadowDialog's
        // latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_wechat).performClick();

        // getLastShare returns the params of the most recent share on the WeChat platform, which
        // the click is expected to have filled.
        Platform.ShareParams shared = ShareSDK.getPlatform(Wechat.NAME).getLastShare();
        assertEquals("新闻标题", shared.getTitle());
        assertEquals("小明推荐10万+阅读", shared.getText());
        assertEquals("http://127.0.0.1/share?id=1", shared.getUrl());
    }
}
