/*
 * Checks the video screens under Robolectric against the stub server, logged in as "wx-viewer",
 * with the starting coins kept for comparison. One test opens a video from a feed item and lets
 * its countdown grant coins. It then shows that reopening the video neither pops the reward up nor
 * grants again. Another test opens a video by id and checks the player, the header title and the
 * recommendations with their ad, then switches video with a new intent. The last test walks the
 * short-video pager, following which items become watched and what the task pays until its daily
 * count is used up. Coins are read from the server's backend, and videos are fetched from it
 * directly over gRPC.
 */
package com.garlatia.toutiao.ui.video;

import static com.garlatia.toutiao.StubServerRule.advanceUntil;
import static com.garlatia.toutiao.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calrivex.sdk.rpc.ContentType;
import com.calrivex.sdk.rpc.Feed;
import com.calrivex.sdk.rpc.GeneralRequest;
import com.calrivex.sdk.rpc.SDKGrpc;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.StubServerRule;
import com.garlatia.toutiao.grpc.Header;
import com.garlatia.toutiao.record.HistoryManager;
import com.garlatia.toutiao.ui.activity.other.MainActivity;
import com.garlatia.toutiao.ui.activity.other.TinyVideoActivity;
import com.garlatia.toutiao.ui.activity.video.VideoItemDetailActivity;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.ads.FeedsAdBean;
import com.garlatia.toutiao.ui.adapter.bean.VideoFeedsData;
import com.garlatia.toutiao.ui.dialog.RewardDialogActivity;
import com.garlatia.toutiao.ui.view.MyVideoPlayer;
import com.garlatia.toutiao.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * The coin count at login, the baseline for every coin assertion in a test.
     */
    private int startCoin;

    @Before
    public void login() {
        // MediaInfo(60_000, 0) gives every data source a 60-second duration and no preparation
        // delay, so the shadow media player can prepare whatever URL a screen plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        startCoin = StubServerRule.login("wx-viewer").getCoin();
    }

    private int coins() {
        return server.backend.coinsOf("wx-viewer");
    }

    /**
     * Opens a channel of its own to the app's configured port, asks for one video of the category
     * and takes the first. getFeeds(0) throws when the category has none. The call carries no
     * token header, and the channel is shut down because each call builds a new one.
     */
    private static Feed video(int category) {
        ManagedChannel channel = ManagedChannelBuilder.forAddress("127.0.0.1", Header.INSTANCE.getPORT()).usePlaintext().build();
        Feed feed = SDKGrpc.newBlockingStub(channel).getFeed(GeneralRequest.newBuilder()
                .setContentType(ContentType.CVideo).setCategoryId(category).setCount(1).build()).getFeeds(0);
        channel.shutdownNow();
        return feed;
    }

    /**
     * The resource id the logo's drawable was created from, which shows which progress icon is on
     * screen.
     */
    private static int logo(VideoItemDetailActivity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_logo)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void watchingAVideoPlaysItAndItsCountdownGrantsOnce() {
        Feed feed = video(11);
        Intent intent = VideoItemDetailActivity.getIntent(RuntimeEnvironment.getApplication(), new VideoFeedsData(feed));
        VideoItemDetailActivity activity = Robolectric.buildActivity(VideoItemDetailActivity.class, intent).setup().get();

        MyVideoPlayer player = activity.findViewById(R.id.videoplayer);
        assertEquals(feed.getVideo().getPlayUrl(), player.jzDataSource.getCurrentUrl().toString());
        // The first activity started after playback begins is expected to be the reward popup, and
        // the coins must have risen by exactly the feed's coin.
        advanceUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent popup = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardDialogActivity.class.getName(), popup.getComponent().getClassName());
        assertEquals(startCoin + feed.getCoin(), coins());

        VideoItemDetailActivity again = Robolectric.buildActivity(VideoItemDetailActivity.class, intent).setup().get();
        // Reopening the same video shows the open progress icon; 31 seconds of looper time then
        // start no popup and add no coins, so the grant happens once.
        await(() -> logo(again) == R.drawable.icon_read_progress_open);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals(startCoin + feed.getCoin(), coins());
    }

    @Test
    public void openingAVideoByIdLoadsItAndANewIntentTheNextOne() throws Exception {
        // The main screen saves the config, which names the ads.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The ad provider is set only after the main screen has saved the config, so the video
        // screen below can find its ads.
        await(() -> SharedPreferencesUtils.INSTANCE.getAdProvider() != null);
        Feed feed = video(12);
        Intent intent = VideoItemDetailActivity.getIntent(RuntimeEnvironment.getApplication(), (long) feed.getVideo().getId());
        ActivityController<VideoItemDetailActivity> controller = Robolectric.buildActivity(VideoItemDetailActivity.class, intent).setup();
        VideoItemDetailActivity activity = controller.get();

        MyVideoPlayer player = activity.findViewById(R.id.videoplayer);
        // Its pre-roll ad shows first.
        advanceUntil(() -> player.jzDataSource != null);
        assertEquals(feed.getVideo().getPlayUrl(), player.jzDataSource.getCurrentUrl().toString());
        RecyclerView list = activity.getVideoDetailFragment().getView().findViewById(R.id.rv_home);
        // The title sits in the adapter's header layout, not among its data rows.
        TextView title = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayout().findViewById(R.id.tv_title);
        assertEquals(feed.getVideo().getTitle(), title.getText().toString());
        // The channel's other three videos and, third, the video-detail ad.
        advanceUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 4);
        // Index 2 is the third item, where the ad is expected among the four.
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(2) instanceof FeedsAdBean);

        Feed next = video(11);
        // newIntent delivers the intent to the same activity, so the same player is reused; the
        // test waits until that player's URL becomes the next video's.
        controller.newIntent(VideoItemDetailActivity.getIntent(RuntimeEnvironment.getApplication(), new VideoFeedsData(next)));
        advanceUntil(() -> next.getVideo().getPlayUrl().equals(player.jzDataSource.getCurrentUrl().toString()));
        // After the switch, the comment container holds a single child.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.comment_container)).getChildCount());

        // Offline, the recommendations offer a retry instead of loading for ever.
        StubServerRule.goOffline();
        VideoItemDetailActivity offline = Robolectric.buildActivity(VideoItemDetailActivity.class,
                VideoItemDetailActivity.getIntent(RuntimeEnvironment.getApplication(), new VideoFeedsData(next))).setup().get();
        advanceUntil(() -> offline.getVideoDetailFragment().getView().findViewById(R.id.tv_empty).isShown());
    }

    @Test
    public void shortVideosFromTheTabShowTheOwnFeedAndGrantTheTaskOncePerNewVideoUntilItIsDone() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the short-video tab's widget starts TinyVideoActivity, whose intent is captured
        // instead of a tab being shown.
        main.getTabhost().getTabWidget().getChildAt(MainActivity.SHORT_VIDEO).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TinyVideoActivity.class.getName(), intent.getComponent().getClassName());
        TinyVideoActivity activity = Robolectric.buildActivity(TinyVideoActivity.class, intent).setup().get();
        // The fragment in the content frame has a ViewPager as its root view, one page per short
        // video.
        ViewPager pager = (ViewPager) activity.getSupportFragmentManager().findFragmentById(R.id.content).getView();
        assertEquals("街头篮球花式过人", ((TextView) pager.getChildAt(0)).getText().toString());

        advanceUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(RewardDialogActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(HistoryManager.INSTANCE.hasWatchedShortVideo("yl-101"));

        pager.setCurrentItem(1);
        advanceUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The popup's intent is consumed, so the next peek sees only a newly started activity.
        shadowOf(activity).getNextStartedActivity();
        assertTrue(HistoryManager.INSTANCE.hasWatchedShortVideo("yl-102"));

        pager.setCurrentItem(2);
        // Five seconds on the third item is not enough to mark it, and twenty seconds after moving
        // back to the first item do not mark it either.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertFalse(HistoryManager.INSTANCE.hasWatchedShortVideo("yl-103"));

        pager.setCurrentItem(2);
        // Staying on the third item long enough marks it watched.
        advanceUntil(() -> HistoryManager.INSTANCE.hasWatchedShortVideo("yl-103"));
        // The task's daily count is used up: this grant answers 0, which ends the countdowns.
        long answered = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > answered);
        // The grants so far add 24 coins in all to the starting count.
        assertEquals(startCoin + 24, coins());

        pager.setCurrentItem(3);
        // Once the count is used up, twenty seconds on a new item neither mark it watched nor
        // start a popup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertFalse(HistoryManager.INSTANCE.hasWatchedShortVideo("yl-104"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
