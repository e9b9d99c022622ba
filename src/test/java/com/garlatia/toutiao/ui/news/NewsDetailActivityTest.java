/*
 * Drives NewsDetailActivity against the local stub server behind StubServerRule, with a reader
 * logged in before each test. Helpers fetch a feed item straight from the stub and open the
 * screen. They also act as the page finishing its load by telling the WebView's chrome client that
 * progress reached 100, which makes the screen ask for the article. The tests check the shown
 * text, the coin the reading countdown grants once, favorites, sharing and comments. They also
 * check that the web page screen's countdown grants a coin. Coin totals are read back from the
 * stub's backend. Waiting goes through the rule's await and advanceUntil helpers, because the
 * screens get their answers asynchronously.
 */
package com.garlatia.toutiao.ui.news;

import static com.garlatia.toutiao.StubServerRule.advanceUntil;
import static com.garlatia.toutiao.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrivex.sdk.rpc.ContentType;
import com.calrivex.sdk.rpc.Feed;
import com.calrivex.sdk.rpc.FeedListReply;
import com.calrivex.sdk.rpc.GeneralRequest;
import com.calrivex.sdk.rpc.SDKGrpc;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlatia.toutiao.MyApplication;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.StubServerRule;
import com.garlatia.toutiao.grpc.Header;
import com.garlatia.toutiao.net.bean.news.NewsFeedsData;
import com.garlatia.toutiao.ui.activity.WebHelperActivity;
import com.garlatia.toutiao.ui.activity.news.CommentActivity;
import com.garlatia.toutiao.ui.activity.news.NewsDetailActivity;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.news.NewsBean;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.news.NewsOneImageHolder;
import com.garlatia.toutiao.ui.dialog.RewardDialogActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * The reader's coins right after login, the base for every coin assertion.
     */
    private int startCoin;

    @Before
    public void login() {
        // A fresh login per test. coins() later reads the same account from the backend.
        startCoin = StubServerRule.login("wx-reader").getCoin();
    }

    /** A news item of a category as the stub serves it in its feed. */
    private static Feed news(int category, long id) {
        // A separate plaintext channel to the stub's port fetches the category's feed directly, so
        // the tests know the item as the server serves it, coin value included.
        ManagedChannel channel = ManagedChannelBuilder.forAddress("127.0.0.1", Header.INSTANCE.getPORT()).usePlaintext().build();
        FeedListReply reply = SDKGrpc.newBlockingStub(channel)
                .getFeed(GeneralRequest.newBuilder().setContentType(ContentType.CNews).setCategoryId(category).setCount(50).build());
        // shutdownNow closes the channel right after its single blocking call.
        channel.shutdownNow();
        for (Feed feed : reply.getFeedsList()) {
            if (feed.getNews().getId() == id) {
                return feed;
            }
        }
        throw new AssertionError("no news " + id);
    }

    /** Opens the screen and lets its page load, which asks for the article. */
    private static NewsDetailActivity open(Intent intent) {
        return loaded(Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get());
    }

    /** Lets the screen's page load, which asks for the article. */
    private static NewsDetailActivity loaded(NewsDetailActivity activity) {
        WebView webView = header(activity).findViewById(R.id.webview);
        // Calling onProgressChanged with 100 acts as the page's load finishing, the point at which
        // the screen asks for the article.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        return activity;
    }

    /** The article part above the recommendations: the list's header. */
    private static View header(NewsDetailActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_home);
        // The article views live in the adapter's header layout rather than the activity's own
        // layout, so lookups go through it.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayout();
    }

    private static int logo(NewsDetailActivity activity) {
        // Reads which drawable resource the logo image was made from, so tests can tell the
        // reading-progress icon states apart.
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_logo)).getDrawable()).getCreatedFromResId();
    }

    private int coins() {
        return server.backend.coinsOf("wx-reader");
    }

    @Test
    public void readingShowsThePreviewThenTheWholeTextAndTheCountdownGrantsTheCoinOnce() {
        Feed feed = news(1, 1004);
        NewsDetailActivity activity = open(NewsDetailActivity.getIntent(RuntimeEnvironment.getApplication(), new NewsFeedsData(feed)));
        WebView page = header(activity).findViewById(R.id.webview);
        // The article's last paragraph, as the screen hands it to the page's script.
        String end = "\\u5168\\u6587\\u5b8c";
        // The article reaches the page as a javascript:show_content URL. String.valueOf turns a
        // still-null URL into text, so the check simply fails until a load happens.
        await(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("javascript:show_content"));
        // Before load-all, the script call carries only a preview without the last paragraph.
        assertFalse(shadowOf(page).getLastLoadedUrl().contains(end));
        header(activity).findViewById(R.id.tv_loadall).performClick();
        assertTrue(shadowOf(page).getLastLoadedUrl().contains(end));
        // The reading countdown must credit exactly the feed's coin value to the backend.
        advanceUntil(() -> coins() == startCoin + feed.getCoin());

        // Once the grant is in, the logo turns to the open progress icon and a
        // RewardDialogActivity popup starts with the coin amount in its content extra.
        await(() -> logo(activity) == R.drawable.icon_read_progress_open);
        Intent popup = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardDialogActivity.class.getName(), popup.getComponent().getClassName());
        assertEquals("+" + feed.getCoin() + "金币", popup.getStringExtra("content"));

        // Reopening the same article shows the open icon again. Yet 31 seconds of fake time start
        // no popup, and the balance stays at a single grant.
        NewsDetailActivity again = open(NewsDetailActivity.getIntent(RuntimeEnvironment.getApplication(), new NewsFeedsData(feed)));
        await(() -> logo(again) == R.drawable.icon_read_progress_open);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals(startCoin + feed.getCoin(), coins());

        // An article without div blocks shows whole at once.
        Feed plain = feed.toBuilder().setNews(feed.getNews().toBuilder().setContentHtml("<p>one short paragraph</p>").build()).build();
        // The copy replaces only the HTML, keeping id and coin. A body without div blocks must
        // arrive complete in the first script call.
        WebView plainPage = header(open(NewsDetailActivity.getIntent(RuntimeEnvironment.getApplication(), new NewsFeedsData(plain)))).findViewById(R.id.webview);
        await(() -> String.valueOf(shadowOf(plainPage).getLastLoadedUrl()).startsWith("javascript:show_content"));
        assertTrue(shadowOf(plainPage).getLastLoadedUrl().contains("one short paragraph"));
    }

    @Test
    public void openingByArticleIdLoadsTheArticleAndANewIntentTheNextOne() {
        // Opening by id gives the screen no feed data, so title, source and time must come from
        // the server's answer.
        ActivityController<NewsDetailActivity> controller = Robolectric.buildActivity(NewsDetailActivity.class,
                NewsDetailActivity.getIntent(RuntimeEnvironment.getApplication(), 1006L)).setup();
        NewsDetailActivity activity = loaded(controller.get());

        TextView title = header(activity).findViewById(R.id.tv_title);
        await(() -> title.getText().length() > 0);
        assertEquals(news(2, 1006).getNews().getTitle(), title.getText().toString());
        assertEquals("来源: 民生频道", ((TextView) header(activity).findViewById(R.id.tv_source)).getText().toString());
        assertTrue(((TextView) header(activity).findViewById(R.id.tv_time)).getText().length() > 0);

        // newIntent reuses the same activity. loaded() acts as the page load again, so the screen
        // asks for the new article.
        controller.newIntent(NewsDetailActivity.getIntent(RuntimeEnvironment.getApplication(), 1004L));
        TextView next = header(loaded(activity)).findViewById(R.id.tv_title);
        await(() -> next.getText().length() > 0);
        assertEquals(news(1, 1004).getNews().getTitle(), next.getText().toString());
        // After the switch the comment container holds one child, not one per article shown.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.comment_container)).getChildCount());
    }

    @Test
    public void favoriteIconTogglesThroughTheBackendAndSurvivesReopening() {
        Feed feed = news(1, 1003);
        NewsDetailActivity activity = open(NewsDetailActivity.getIntent(RuntimeEnvironment.getApplication(), new NewsFeedsData(feed)));
        View favorite = activity.findViewById(R.id.iv_collection);
        // A tap comes after the screen's own favorite check has answered.
        long checked = System.currentTimeMillis() + 500;
        // The condition depends only on wall time, so await acts as a fixed half-second pause
        // here.
        await(() -> System.currentTimeMillis() > checked);

        favorite.performClick();
        // The selected state follows the backend's answer, so it is awaited rather than asserted
        // at once.
        await(favorite::isSelected);

        // A fresh screen must read the favorite back from the backend, and a second tap there
        // clears it.
        NewsDetailActivity again = open(NewsDetailActivity.getIntent(RuntimeEnvironment.getApplication(), new NewsFeedsData(feed)));
        View favoriteAgain = again.findViewById(R.id.iv_collection);
        await(favoriteAgain::isSelected);

        favoriteAgain.performClick();
        await(() -> !favoriteAgain.isSelected());
    }

    /**
     * Native graphics mode gives real bitmaps, so the shared picture has actual pixel dimensions
     * for the width check.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wechatShareOfAnArticleHandsTheAppItsTitleTextLinkAndPicture() {
        Feed feed = news(1, 1004);
        NewsDetailActivity activity = open(NewsDetailActivity.getIntent(RuntimeEnvironment.getApplication(), new NewsFeedsData(feed)));
        // A tap comes after the screen has asked for the article's share link.
        long asked = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > asked);
        activity.findViewById(R.id.iv_share).performClick();
        // The share dialog is the latest one shown, and its Wechat row starts the share.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_wechat).performClick();

        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // The share is handed over after the click returns, so the test waits until the platform
        // has recorded one.
        await(() -> wechat.getLastShare() != null);
        assertEquals(feed.getNews().getTitle(), wechat.getLastShare().getTitle());
        assertEquals(MyApplication.instance.getUser().getNickname() + "推荐10万+阅读", wechat.getLastShare().getText());
        // The link must carry the article id as a query parameter.
        assertTrue(wechat.getLastShare().getUrl().contains("&id=1004"));
        assertEquals(64, wechat.getLastShare().getImageData().getWidth());
    }

    @Test
    public void commentIconListsTheCommentsAndALikeRaisesItsCount() {
        NewsDetailActivity activity = open(NewsDetailActivity.getIntent(RuntimeEnvironment.getApplication(), new NewsFeedsData(news(1, 1004))));
        TextView title = header(activity).findViewById(R.id.tv_title);
        await(() -> title.getText().length() > 0);
        activity.findViewById(R.id.iv_comment).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), open.getComponent().getClassName());

        RecyclerView list = Robolectric.buildActivity(CommentActivity.class, open).setup().get().findViewById(R.id.rv_home);
        // The stub answers with three comments. Measure and layout make the RecyclerView create
        // the row views that getChildAt returns.
        await(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The third row starts at 3 likes, and a tap must raise it to 4.
        TextView likes = list.getChildAt(2).findViewById(R.id.tv_digg);
        assertEquals("3", likes.getText().toString());
        likes.performClick();
        await(() -> {
            // Layout is redone on each check so the rebound row shows the new count.
            list.layout(0, 0, 1000, 2000);
            return "4".contentEquals(((TextView) list.getChildAt(2).findViewById(R.id.tv_digg)).getText());
        });
    }

    @Test
    public void theOriginalPagesCountdownOutlivesTheArticleThatOpenedIt() {
        Feed feed = news(2, 1005);
        // A controller is kept so the test can pause, stop and destroy the article by hand.
        ActivityController<NewsDetailActivity> article = Robolectric.buildActivity(NewsDetailActivity.class,
                NewsDetailActivity.getIntent(RuntimeEnvironment.getApplication(), new NewsFeedsData(feed))).setup();
        WebView webView = header(article.get()).findViewById(R.id.webview);
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        TextView title = header(article.get()).findViewById(R.id.tv_title);
        await(() -> title.getText().length() > 0);
        header(article.get()).findViewById(R.id.tv_loadall).performClick();
        // After load-all, the web button finishes the article and starts the web page screen.
        header(article.get()).findViewById(R.id.tv_loadall_web).performClick();
        assertTrue(article.get().isFinishing());
        Intent web = shadowOf(article.get()).getNextStartedActivity();
        // The article is only paused while the web screen takes over, so both exist at once.
        article.pause();

        WebHelperActivity page = Robolectric.buildActivity(WebHelperActivity.class, web).setup().get();
        advanceUntil(() -> page.findViewById(R.id.timer_view).getVisibility() == View.VISIBLE);
        // The article is destroyed only once the web screen's timer is visible. The countdown must
        // still end with the reward popup and a single coin grant.
        article.stop().destroy();
        advanceUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(RewardDialogActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals(startCoin + feed.getCoin(), coins());
    }

    @Test
    public void webContentItemOpensTheWebScreenWhoseCountdownGrants() {
        Feed feed = news(1, 1013);
        NewsDetailActivity detail = open(NewsDetailActivity.getIntent(RuntimeEnvironment.getApplication(), new NewsFeedsData(news(1, 1004))));
        // A row is inflated and bound by hand with the detail screen as context, so its click
        // starts activities on that screen.
        View row = View.inflate(detail, R.layout.item_news_one_image, null);
        new NewsOneImageHolder().init(new NewsBean(new NewsFeedsData(feed)), new BaseViewHolder(row), detail);

        row.performClick();
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebHelperActivity.class.getName(), web.getComponent().getClassName());

        WebHelperActivity page = Robolectric.buildActivity(WebHelperActivity.class, web).setup().get();
        // With no input, the web screen's countdown must run on its own to the reward popup, with
        // the timer shown, and credit this item's coin.
        advanceUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(View.VISIBLE, page.findViewById(R.id.timer_view).getVisibility());
        assertEquals(RewardDialogActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals(startCoin + feed.getCoin(), coins());
    }
}
