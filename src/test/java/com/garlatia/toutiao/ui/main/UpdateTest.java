/*
 * Checks the main screen's upgrade flow under Robolectric. A config reply flagged as needing an
 * upgrade makes MainActivity show a dialog, and its update button starts a download through the
 * shadowed DownloadManager. The test sets that download's size, bytes and status on the shadow
 * request, then moves fake time ahead so the screen can show them. A completion broadcast must
 * then start an install activity. Choosing later must show no new dialog at the next start.
 */
package com.garlatia.toutiao.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calrivex.sdk.rpc.ConfigReply;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.StubServerRule;
import com.garlatia.toutiao.data.ConfigReplyData;
import com.garlatia.toutiao.ui.activity.other.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /** Starts the main screen with a config that offers a new version, and returns its dialog. */
    private static Dialog startWithUpdate() {
        // The singleton config is filled before the activity is built, so it is already in place
        // when setup() takes the activity through create, start and resume.
        ConfigReplyData.getInstance().updateData(ConfigReply.newBuilder().setNeedUpgrade(true)
                .setUpgradeUrl("http://127.0.0.1/app.apk").setUpgradeTip("修复了一些问题").build());
        Robolectric.buildActivity(MainActivity.class).setup();
        // getLatestDialog returns the most recently shown dialog. When no new one appears it still
        // returns the earlier dialog, which the second test relies on.
        return ShadowDialog.getLatestDialog();
    }

    private static void advance() {
        // Moves fake time 500 ms ahead and runs the main-looper tasks due by then, so delayed work
        // the screen posted can read the changed download state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void updateShowsTheProgressClosesAndInstallsTheDownload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Dialog dialog = startWithUpdate();
        TextView update = dialog.findViewById(R.id.tv_update);
        update.performClick();

        ShadowDownloadManager downloads = shadowOf(app.getSystemService(DownloadManager.class));
        // The click queued a request, and the newest one, at index count minus one, is the update
        // download.
        DownloadManager.Request request = downloads.getRequest(downloads.getRequestCount() - 1);
        // With 100 of 200 bytes while running, 100 / 200 gives the 50 percent the button text must
        // show.
        shadowOf(request).setTotalSize(200);
        shadowOf(request).setBytesSoFar(100);
        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
        advance();
        assertEquals("正在下载 50%", update.getText().toString());
        assertTrue(dialog.isShowing());

        // Creating the file at the request's destination means the download's result exists on
        // disk before success is reported.
        File apk = new File(shadowOf(request).getDestination().getPath());
        assertTrue(apk.createNewFile());
        shadowOf(request).setBytesSoFar(200);
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        advance();
        assertFalse(dialog.isShowing());

        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // idle() runs the broadcast's receiver on the main looper before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void laterIsNotOfferedAgainAtTheNextStart() {
        Dialog dialog = startWithUpdate();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());

        // A second start with the same upgrade config must show no new dialog, so the latest
        // dialog is still the one dismissed above.
        assertSame(dialog, startWithUpdate());
    }
}
