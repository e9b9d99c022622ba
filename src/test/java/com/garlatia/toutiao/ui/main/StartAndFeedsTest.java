/*
 * Walks the start-up flow and the content lists of MainActivity against the rule's backend. It
 * covers splash to guide to main on a first start, the home channel pager with its refresh and
 * paging, the channel menus of the home and video tabs, the video list and search. Tests that need
 * channels log in and then call loadConfig, which stores the fetched config in ConfigReplyData
 * before MainActivity is built. Helpers find fragments by their tab-name tag and lay RecyclerViews
 * out so rows exist to click. Refresh and load-more waits use advanceUntil, because the refresh
 * layout settles on the looper's clock.
 */
package com.garlatia.toutiao.ui.main;

import static com.garlatia.toutiao.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calrivex.sdk.rpc.ConfigReply;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlatia.toutiao.MyApplication;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.StubServerRule;
import com.garlatia.toutiao.data.ConfigReplyData;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.ads.FeedsAdBean;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskConfig;
import com.garlatia.toutiao.net.bean.news.HomeTabBean;
import com.garlatia.toutiao.ui.activity.news.NewsDetailActivity;
import com.garlatia.toutiao.ui.activity.news.search.SearchActivity;
import com.garlatia.toutiao.ui.activity.other.GuideActivity;
import com.garlatia.toutiao.ui.activity.other.LoginActivity;
import com.garlatia.toutiao.ui.activity.other.MainActivity;
import com.garlatia.toutiao.ui.activity.other.SplashActivity;
import com.garlatia.toutiao.ui.activity.video.VideoItemDetailActivity;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.video.VideoListBean;
import com.garlatia.toutiao.ui.fragment.video.NewVideoFragment;
import com.garlatia.toutiao.utils.SharedPreferencesUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

@RunWith(RobolectricTestRunner.class)
public class StartAndFeedsTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /** The config as the guide fetches it at the first start. */
    private static void loadConfig() {
        AtomicBoolean done = new AtomicBoolean();
        // onError is empty, so a failed config call leaves done false, and the test then fails
        // only at await's 15-second limit.
        new TaskConfig().getConfig(new CallBack<ConfigReply>() {
            @Override
            public void response(ConfigReply reply) {
                // Stores the reply where the screens read it before setting the flag; the flag is
                // atomic because response may run off the main thread.
                ConfigReplyData.getInstance().updateData(reply);
                done.set(true);
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
        await(done::get);
    }

    private static MainActivity main() {
        // setup runs create, start and resume, and the idle then lets fragment work posted during
        // them finish before views are looked up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The main screen on its Video tab. */
    private static MainActivity onVideoTab() {
        MainActivity activity = main();
        // Switching tabs attaches the video fragment, and the idle runs that transaction.
        activity.getTabhost().setCurrentTab(MainActivity.VIDEO);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment tab(MainActivity activity, int name) {
        return activity.getSupportFragmentManager().findFragmentByTag(activity.getString(name));
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.rv_home);
    }

    /**
     * The same 1000 by 4000 pass as in the Mine tests: without it a RecyclerView has no children
     * to click.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 4000);
    }

    @Test
    public void firstStartShowsTheGuideWhoseGoOpensTheMainScreenAndIsNotShownAgain() {
        // Granting these permissions up front lets the splash go straight on to start its next
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent guideIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        ViewPager pages = guide.findViewById(R.id.vp_view_pager);
        // Jumps to the last guide page, which holds the go button clicked next.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        guide.findViewById(R.id.tv_go).performClick();
        Intent mainIntent = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        // The main screen is expected to have five bottom tabs.
        assertEquals(5, main.getTabhost().getTabWidget().getTabCount());
        int logins = 0;
        // Drains every start MainActivity made during setup and counts the LoginActivity ones; one
        // is expected, since the rule left the app logged out.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            logins += LoginActivity.class.getName().equals(started.getComponent().getClassName()) ? 1 : 0;
        }
        assertEquals(1, logins);

        // A second splash is expected to skip the guide, so the first run has to record that the
        // guide was shown.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeListsTheChannelsAndTheFirstOnesNewsPagesOnAndOpensAnItem() {
        StubServerRule.login("wx-home");
        loadConfig();
        MainActivity activity = main();
        Fragment home = tab(activity, R.string.main_tab_name_home);
        ViewPager pager = home.getView().findViewById(R.id.vp_viewpager);
        // With the config loaded, the home pager is expected to hold a single channel titled 笑话.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("笑话", pager.getAdapter().getPageTitle(0));

        // The news page is a child fragment of the home tab, so it is reached through the home
        // fragment's child fragment manager.
        View page = home.getChildFragmentManager().getFragments().get(0).getView();
        RecyclerView news = page.findViewById(R.id.rv_home);
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        await(() -> news.getAdapter().getItemCount() > 0);
        int firstPage = news.getAdapter().getItemCount();
        // Each of two refreshes reloads the first page instead of appending to it, so the count
        // stays at firstPage both times.
        for (int pull = 0; pull < 2; pull++) {
            assertTrue(refresh.autoRefresh());
            // The refresh ends on the layout's own timers, so the clock is advanced in half-second
            // steps until the state is back to None.
            StubServerRule.advanceUntil(() -> refresh.getState() == RefreshState.None);
            assertEquals(firstPage, news.getAdapter().getItemCount());
        }
        assertTrue(refresh.autoLoadMore());
        StubServerRule.advanceUntil(() -> refresh.getState() == RefreshState.None);
        // The second page: the last three news and its feed ad.
        assertEquals(firstPage + 4, news.getAdapter().getItemCount());
        // Past the end: an empty page, then another, and the list stays as it is.
        for (int pull = 0; pull < 2; pull++) {
            assertTrue(refresh.autoLoadMore());
            StubServerRule.advanceUntil(() -> refresh.getState() == RefreshState.None);
            assertEquals(firstPage + 4, news.getAdapter().getItemCount());
        }

        // Laid out only after all pages have loaded, so child 0 is the first news row.
        layout(news);
        news.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void theHomeBarsLoginClosesItsDialogAndNoLongerAsksToLogIn() {
        // An account the backend refuses: the dialog closes with its answer, and the bar still asks.
        ShareSDK.setAccount(Wechat.NAME, new PlatformDb("", "wx-token", "小红"));
        // No one is logged in, so the home bar shows its login prompt.
        MainActivity activity = main();
        View prompt = tab(activity, R.string.main_tab_name_home).getView().findViewById(R.id.ll_navigation_default);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        prompt.performClick();
        // The click is expected to show a dialog at once, before the backend answers.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The refusal arrives on another thread; await idles until the dialog is dismissed.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // An empty open id makes the backend refuse, and that refusal text reaches the user as a
        // toast.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("缺少open_id"));
        assertEquals(View.VISIBLE, prompt.getVisibility());

        ShareSDK.setAccount(Wechat.NAME, new PlatformDb("wx-bar", "wx-token", "小红"));
        prompt.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Login completes after the backend call, so isLogin is polled; by then the dialog is
        // expected to be closed and the prompt gone.
        await(() -> MyApplication.instance.isLogin());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, prompt.getVisibility());
    }

    @Test
    public void removingAChannelInTheMenuDropsItsTabAndIsKept() {
        StubServerRule.login("wx-menu");
        loadConfig();
        MainActivity activity = main();
        View home = tab(activity, R.string.main_tab_name_home).getView();
        ViewPager pager = home.findViewById(R.id.vp_viewpager);

        RecyclerView mine = home.findViewById(R.id.rv_my_channel);
        RecyclerView more = home.findViewById(R.id.rv_more_channel);
        // iv_add opens the channel menu and tv_edit turns on editing; in that mode a click on a
        // more-channels row adds that channel, taking the tab count from 1 to 3 after two clicks.
        home.findViewById(R.id.iv_add).performClick();
        home.findViewById(R.id.tv_edit).performClick();
        // The list is laid out again before the second click, so that click lands on whatever row
        // is now first.
        layout(more);
        more.getChildAt(0).performClick();
        layout(more);
        more.getChildAt(0).performClick();
        home.findViewById(R.id.iv_close_menu).performClick();
        assertEquals(3, pager.getAdapter().getCount());

        home.findViewById(R.id.iv_add).performClick();
        home.findViewById(R.id.tv_edit).performClick();
        layout(mine);
        // Clicking the second of my channels in edit mode removes it, leaving two tabs with 健康
        // second.
        mine.getChildAt(1).performClick();
        home.findViewById(R.id.iv_close_menu).performClick();

        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("健康", pager.getAdapter().getPageTitle(1));
        // The pager shows two tabs, yet the saved list has an entry at index 2, so the saved menu
        // holds more entries than the visible channels.
        List<HomeTabBean> saved = SharedPreferencesUtils.INSTANCE.getNewsTabMenu();
        assertEquals("新政", saved.get(2).getTitle());
        assertEquals(0, saved.get(2).getChannelType());
        // A new MainActivity is expected to come back with the two remaining tabs, showing the
        // removal was stored.
        MainActivity reopened = main();
        ViewPager reopenedPager = tab(reopened, R.string.main_tab_name_home).getView().findViewById(R.id.vp_viewpager);
        assertEquals(2, reopenedPager.getAdapter().getCount());
    }

    @Test
    public void videoTabListsTheVideosAndOpensOne() throws Exception {
        StubServerRule.login("wx-video");
        loadConfig();
        MainActivity activity = onVideoTab();
        Fragment video = tab(activity, R.string.main_tab_name_video);
        // The video pages are added after the tab is set up, so the child fragment list is awaited
        // before it is read.
        await(() -> !video.getChildFragmentManager().getFragments().isEmpty());
        RecyclerView videos = list(video.getChildFragmentManager().getFragments().get(0));
        // The channel's three videos and, third, the video-list ad.
        await(() -> videos.getAdapter().getItemCount() == 4);
        assertTrue(((BaseQuickAdapter<?, ?>) videos.getAdapter()).getData().get(2) instanceof FeedsAdBean);
        // Past the last page the list stays; offline, a refresh still ends.
        SmartRefreshLayout refresh = ((View) videos.getParent()).findViewById(R.id.refreshLayout);
        // A single load-more past the last page, after which the list must still show its four
        // items.
        assertTrue(refresh.autoLoadMore());
        StubServerRule.advanceUntil(() -> refresh.getState() == RefreshState.None);
        assertTrue(videos.isShown());
        assertEquals(4, videos.getAdapter().getItemCount());
        // With the backend unreachable the refresh fails, but its state still has to return to
        // None within advanceUntil's 400 steps.
        StubServerRule.goOffline();
        assertTrue(refresh.autoRefresh());
        StubServerRule.advanceUntil(() -> refresh.getState() == RefreshState.None);

        // The rows survive the failed refresh, so child 0 is still a video to open.
        layout(videos);
        videos.getChildAt(0).performClick();
        assertEquals(VideoItemDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void videoTabsMenuAddsAChannelWhosePageListsItsVideosAndBackClosesIt() {
        StubServerRule.login("wx-video-menu");
        loadConfig();
        MainActivity activity = onVideoTab();
        NewVideoFragment video = activity.getVideoFragment();
        View view = video.getView();
        ViewPager pager = view.findViewById(R.id.vp_viewpager);
        assertEquals(1, pager.getAdapter().getCount());

        view.findViewById(R.id.iv_add).performClick();
        // isMenuOpen reports whether the channel menu of this NewVideoFragment is showing.
        assertTrue(video.isMenuOpen());
        view.findViewById(R.id.tv_edit).performClick();
        RecyclerView more = view.findViewById(R.id.rv_more_channel);
        layout(more);
        // In edit mode a click on the first more-channels row adds that channel, making a second
        // tab.
        more.getChildAt(0).performClick();
        view.findViewById(R.id.iv_close_menu).performClick();
        assertFalse(video.isMenuOpen());
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // After setCurrentItem and the idle, instantiateItem hands back the page fragment already
        // created for position 1.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        RecyclerView videos = list(page);
        await(() -> videos.getAdapter().getItemCount() > 0);
        VideoListBean first = (VideoListBean) ((BaseQuickAdapter<?, ?>) videos.getAdapter()).getData().get(0);
        // Category 12 on the first item shows the new page loaded the added channel's own videos.
        assertEquals(12, first.getFeed().getCategory_id());

        view.findViewById(R.id.iv_add).performClick();
        // With the menu open, back is expected to close the menu and hide tmv_tab_menu instead of
        // leaving the screen.
        activity.onBackPressed();
        assertFalse(video.isMenuOpen());
        assertEquals(View.GONE, view.findViewById(R.id.tmv_tab_menu).getVisibility());

        // A new MainActivity is expected to keep the added video channel.
        MainActivity reopened = onVideoTab();
        ViewPager reopenedPager = reopened.getVideoFragment().getView().findViewById(R.id.vp_viewpager);
        assertEquals(2, reopenedPager.getAdapter().getCount());
    }

    @Test
    public void searchListsMatchingNewsAndAsksForAKeyword() {
        // Search runs with no login, since the rule leaves the app logged out.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText keyword = activity.findViewById(R.id.et_keyword);
        RecyclerView results = activity.findViewById(R.id.rv_home);

        activity.findViewById(R.id.tv_do_search).performClick();
        // An empty keyword is expected to be refused with this toast before any request is made.
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());

        keyword.setText("身边故事");
        activity.findViewById(R.id.tv_do_search).performClick();
        // The backend is expected to return 18 matches for this keyword.
        await(() -> results.getAdapter().getItemCount() == 18);
    }
}
