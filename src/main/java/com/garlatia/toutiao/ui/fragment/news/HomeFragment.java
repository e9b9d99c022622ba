/*
 * Runs the home news screen: a tab indicator and view pager of news channels, a drop-down channel
 * editor, a top notice bar, an optional floating ad, a task countdown label and a once-a-day guide
 * dialog. initView builds the pager, indicator and menu in that order because later pieces use the
 * earlier ones, and initData then fills the tabs from saved preferences or asks the presenter to
 * fetch them. The presenter owns the full tab list; after each edit, the indicator titles and
 * pager pages are rebuilt from its selected tabs and the list is written back to preferences.
 * onStart, onResume and onHiddenChanged re-run the login-dependent parts, so the notice bar, the
 * timer and the guide follow login changes made elsewhere.
 */
package com.garlatia.toutiao.ui.fragment.news;

import ad.utils.AdUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.garlatia.toutiao.MyApplication;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ad.AdManager;
import com.garlatia.toutiao.contant.Constants;
import com.garlatia.toutiao.data.ConfigReplyData;
import com.garlatia.toutiao.event.EventMessagePoster;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskTask;
import com.garlatia.toutiao.net.bean.news.HomeTabBean;
import com.garlatia.toutiao.presenter.LoginPresenter;
import com.garlatia.toutiao.presenter.NewsFragmentPresenter;
import com.garlatia.toutiao.ui.activity.WebHelperActivity;
import com.garlatia.toutiao.ui.activity.base.BaseActivity;
import com.garlatia.toutiao.ui.activity.news.search.SearchActivity;
import com.garlatia.toutiao.ui.activity.other.MainActivity;
import com.garlatia.toutiao.ui.activity.user.UserTaskActivity;
import com.garlatia.toutiao.ui.adapter.HomeViewPagerAdapter;
import com.garlatia.toutiao.ui.adapter.NewAdapter;
import com.garlatia.toutiao.ui.dialog.GuideDialog;
import com.garlatia.toutiao.ui.fragment.base.BaseFragment;
import com.garlatia.toutiao.ui.view.NewsRefreshBanner;
import com.garlatia.toutiao.ui.view.ReadArticleAwaryView;
import com.garlatia.toutiao.ui.view.TabMenuView;
import com.garlatia.toutiao.ui.view.VerticalDrawerLayout;
import com.garlatia.toutiao.ui.view.ads.TAFloatView;
import com.garlatia.toutiao.ui.view.indicator.HomeTabIndicatorAdapter;
import com.garlatia.toutiao.utils.ABPreferenceUtils;
import com.garlatia.toutiao.utils.ConfigUtils;
import com.garlatia.toutiao.utils.FormatUtils;
import com.garlatia.toutiao.utils.ResourceUtil;
import com.garlatia.toutiao.utils.SharedPreferencesUtils;
import com.garlatia.toutiao.utils.ShowRedUtils;
import com.calrivex.sdk.rpc.Ad;
import com.calrivex.sdk.rpc.AdPageType;
import com.calrivex.sdk.rpc.AdProvider;
import com.calrivex.sdk.rpc.AdType;
import com.calrivex.sdk.rpc.TaskListReply;
import com.calrivex.sdk.rpc.TaskType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.jetbrains.annotations.NotNull;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;

    @BindView(R.id.vp_viewpager)
    ViewPager mVpViewpager;
    @BindView(R.id.vdl_layout)
    VerticalDrawerLayout mVdlLayout;
    @BindView(R.id.tmv_tab_menu)
    TabMenuView mTmvTabMenu;
    @BindView(R.id.iv_add)
    View mIvAdd;
    @BindView(R.id.red_point)
    View mRedPoint;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.award_view)
    public ReadArticleAwaryView mReadArticleAwaryView;
    @BindView(R.id.fl_float_container)
    public ViewGroup mFloatContainer;
    @BindView(R.id.navigation)
    LinearLayout mLlNavigation;
    @BindView(R.id.tv_navigation_notify_title)
    TextView mTvNavigationText;
    @BindView(R.id.ll_navigation_default)
    LinearLayout mLlNavigationNoLogin;
    @BindView(R.id.nrb_refresh_banner)
    NewsRefreshBanner mRefreshBanner;
    @BindView(R.id.tv_search)
    TextView mTvSearch;

    /**
     * Holds one page per selected channel; it starts empty and is refilled through refresh()
     * whenever the presenter's selected tabs change.
     */
    private HomeViewPagerAdapter mViewPagerAdapter;
    private NewsFragmentPresenter mPresenter;
    private HomeTabIndicatorAdapter mTabIndicatorAdapter;
    /**
     * The single running countdown for the task label; startCountDown cancels it before replacing
     * it, and onDestroy cancels it.
     */
    private CountDownTimer mCountDownTimer;
    TAFloatView mTMAwView;

    /**
     * Text and link of the notification ad; they keep their last values when no such ad is
     * returned, and empty content hides the bar for logged-in users.
     */
    private String content = "";
    private String jump_url = "";
    @BindView(R.id.tv_text)
    TextView tv_text;
    /**
     * Consumed by onStart and onResume: when positive it is passed to ShowRedUtils and reset to 0,
     * so the popup appears only once even though both callbacks check it.
     */
    private int taskcoin = 0; // 任务到数量，如果大于0，需要弹开红包雨

    public void showRefreshBanner(int source) {
        mRefreshBanner.show(source);
    }


    @Override
    protected View getContentView() {
        return inflatLayout(R.layout.fragment_home);
    }


    private LoginPresenter mLoginPresenter;

    @Override
    protected void initView() {
        super.initView();
        // The presenter is built from the host activity cast to MainActivity, so this fragment
        // must be hosted by that activity.
        mPresenter = new NewsFragmentPresenter((MainActivity) getActivity());

        // A successful login reruns initGetNavigationData so the bar switches from the login
        // prompt to the notice text without waiting for onResume.
        mLoginPresenter = new LoginPresenter(getBaseActivity(), new LoginPresenter.OnLoginListener() {
            @Override
            public void onLoginSuccess() {
                dismissDialog();
                initGetNavigationData();
            }

            @Override
            public void onLoginStart() {
                showDialog();
            }

            @Override
            public void onLoginFaild() {
                dismissDialog();
            }
        });

        // Order matters: the indicator adapter and ViewPagerHelper.bind need the pager's adapter
        // in place, and the tab menu callbacks use mTabIndicatorAdapter, which initIndicator
        // creates.
        initViewPager();
        initIndicator();
        initTabMenu();
        initFloatButton();
        initGetNavigationData();
        initLoginTopShow();
    }

    private void initLoginTopShow() {
        // Fills the login prompt's format string with the server config value under the "login"
        // key.
        tv_text.setText(String.format(getResources().getString(R.string.tv_loginin), ConfigUtils.INSTANCE.getConfig("login")));
    }

    /**
     * Chooses one of three states: logged out shows the login prompt, whose click starts a login;
     * logged in with notice text shows that text, which opens the jump URL in the web activity
     * only when the URL is non-empty; logged in without text hides the whole bar.
     */
    private void initGetNavigationData() {
        Ad ad = AdManager.get().getAd(AdPageType.App, AdType.Notification);
        if (ad != null) {
            content = ad.getName();
            jump_url = ad.getJumpUrl();
        }

        if (!isLogin()) {
            mLlNavigation.setVisibility(View.VISIBLE);
            mLlNavigationNoLogin.setVisibility(View.VISIBLE);
            mTvNavigationText.setVisibility(View.GONE);
            mLlNavigationNoLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLoginPresenter.login();
                }
            });
        } else {
            if (!TextUtils.isEmpty(content)) {
                mLlNavigation.setVisibility(View.VISIBLE);
                mLlNavigationNoLogin.setVisibility(View.GONE);
                mTvNavigationText.setVisibility(View.VISIBLE);
                mTvNavigationText.setText(content);
                mTvNavigationText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(jump_url)) {
                            Intent intent = WebHelperActivity.getIntent(getBaseActivity(), jump_url, "");
                            startActivity(intent);
                        }
                    }
                });
            } else {
                mLlNavigation.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Stays null unless an overlay ad from a Custom provider was found in initFloatButton.
     */
    public View floatView = null;

    /**
     * Shows an overlay ad only when an ad and its provider both exist and the provider type is
     * Custom; every other type adds nothing to the container.
     */
    private void initFloatButton() {
        // 目前悬浮球写死一个
        Ad ad = AdManager.get().getAd(AdPageType.App, AdType.Overlay);
        if (ad == null) {
            return;
        }

        AdProvider provider = AdManager.get().getProvider(ad);
        if (provider == null) {
            return;
        }

        switch (provider.getType()) {
            case Custom:
                // Inflated without a parent, then added to mFloatContainer; Fresco loads the ad
                // content URL and plays animated images automatically.
                floatView = View.inflate(getBaseActivity(), R.layout.layout_float_custom, null);
                ((SimpleDraweeView) floatView.findViewById(R.id.float_ad)).setController(
                        Fresco.newDraweeControllerBuilder().setUri(Uri.parse(ad.getContentUrl()))
                                .setAutoPlayAnimations(true).build());
                floatView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Skips the click when the fragment is no longer attached, because opening
                        // the landing URL needs an activity.
                        if (getActivity() == null) {
                            return;
                        }
                        AdUtils.loadLandUrl(ad, getActivity());
                        AdUtils.reportAdClickEvent(ad);
                    }
                });
                mFloatContainer.addView(floatView);
                // The show event is reported once, when the view is added, not on each display of
                // the screen.
                AdUtils.reportAdShowEvent(ad);
                break;
            default:
                break;
        }
    }

    private void initViewPager() {
        mViewPagerAdapter = new HomeViewPagerAdapter(getChildFragmentManager(), new ArrayList<HomeTabBean>());
        mVpViewpager.setAdapter(mViewPagerAdapter);
    }

    /**
     * While the menu is in edit mode, the drawer ignores touches so drags reorder channels instead
     * of closing the menu.
     */
    private void initTabMenu() {
        mTmvTabMenu.setOnEditListener(new NewAdapter.onEditListener() {
            @Override
            public void onEdit(boolean bEdit) {
                if (bEdit) {
                    mVdlLayout.setCanTouch(false);
                } else {
                    mVdlLayout.setCanTouch(true);
                }
            }
        });
        mTmvTabMenu.setVeticalDrawerLayout(mVdlLayout);
        mTmvTabMenu.setOnTabMenuChangeListener(new TabMenuView.OnTabMenuViewChangeListener() {

            // Nothing is rebuilt when the menu closes without changes; otherwise the presenter's
            // tabs, the titles and the pages are rebuilt, the pager returns to the first page, and
            // the full list is saved.
            @Override
            public void onClickClose(List<HomeTabBean> allTabData, boolean isChange) {

                if (!isChange) {
                    return;
                }

                mPresenter.updateAllTabs(allTabData);
                mTabIndicatorAdapter.refreshData(mPresenter.getTabTitles());
                mViewPagerAdapter.refresh(mPresenter.getSelectedTabs());
                // Moving to the first page without animation avoids landing on an index that may
                // no longer exist in the rebuilt list.
                mVpViewpager.setCurrentItem(0, false);
                SharedPreferencesUtils.INSTANCE.setNewsTabMenu(mPresenter.getAllTabs());
            }

            // Tapping a channel applies pending edits first, so indexOfSelectedTabs searches the
            // updated selection before the pager jumps to that tab.
            @Override
            public void onClickMyChannel(HomeTabBean tab, List<HomeTabBean> allTabData, boolean isChange) {
                if (isChange) {
                    mPresenter.updateAllTabs(allTabData);
                    mViewPagerAdapter.refresh(mPresenter.getSelectedTabs());
                    mTabIndicatorAdapter.refreshData(mPresenter.getTabTitles());
                }
                int index = mPresenter.indexOfSelectedTabs(tab);
                mVpViewpager.setCurrentItem(index,false);
                // Saved even when nothing changed, so the stored menu always matches the
                // presenter's list after a tap.
                SharedPreferencesUtils.INSTANCE.setNewsTabMenu(mPresenter.getAllTabs());
            }

        });
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // A pivot of 0.8 keeps the selected tab near the right side of the strip while it scrolls.
        commonNavigator.setScrollPivotX(0.8f);
        // Created with null titles; the titles arrive later through refreshData from updateUI or
        // the menu callbacks.
        mTabIndicatorAdapter = new HomeTabIndicatorAdapter(null, getActivity(), mVpViewpager);
        commonNavigator.setAdapter(mTabIndicatorAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mVpViewpager);

        // The red point shows until the add button is tapped once; onClickAdd stores that flag, so
        // it stays hidden afterwards.
        boolean isShow = SharedPreferencesUtils.INSTANCE.getRedPointNewsShown();
        mRedPoint.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.iv_add)
    public void onClickAdd() {
        // Loads the current selected and unselected channels into the menu each time it is opened,
        // so it reflects edits made since the last opening.
        mTmvTabMenu.refreshList(mPresenter.getSelectedTabs(), mPresenter.getUnSelectedTabs());
        mRedPoint.setVisibility(View.GONE);
        SharedPreferencesUtils.INSTANCE.setRedPointNewsShown(true);
    }

    @Override
    protected void initData() {
        super.initData();
        initTabIndecater();
    }

    /**
     * A saved menu fills the tabs at once without a network call; with no saved menu the presenter
     * requests the tab data instead.
     */
    private void initTabIndecater() {

        List<HomeTabBean> menu = SharedPreferencesUtils.INSTANCE.getNewsTabMenu();
        if (menu != null) {
            mPresenter.updateAllTabs(menu);
            List<HomeTabBean> selectedTabs = mPresenter.getSelectedTabs();
            // Titles are derived from the same selected list, so titles and pages line up index
            // for index.
            List<String> titles = mPresenter.getTabTitles(mPresenter.getSelectedTabs());
            updateUI(selectedTabs, titles);
        } else {
            mPresenter.requestNetFromTabData();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mTabIndicatorAdapter != null) {
            mTabIndicatorAdapter.onDestroy();
        }
        // Stops the countdown so it cannot keep updating the timer label after the fragment is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @OnClick(R.id.tv_search)
    public void onClickSearch() {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    /**
     * Refreshes indicator titles before pager pages; both must come from the same selection for
     * tabs and pages to match.
     */
    public void updateUI(List<HomeTabBean> list, List<String> titles) {
        mTabIndicatorAdapter.refreshData(titles);
        mViewPagerAdapter.refresh(list);
    }

    @OnClick(R.id.iv_vip)
    public void onClickVip() {
        // Opens the member page only after login succeeds and only when the "huiyuanurl" config
        // value is non-empty; a failed login does nothing.
        checkLogin(new BaseActivity.CheckLoginCallBack() {

            @Override
            public void loginSuccess() {
                String webUrl = ConfigUtils.INSTANCE.getConfig("huiyuanurl");
                if (!TextUtils.isEmpty(webUrl)) {
                    startActivity(WebHelperActivity.getIntent(getActivity(), webUrl, ""));
                }
            }

            @Override
            public void loginFailed() {

            }
        });
    }

    @OnClick(R.id.iv_task)
    public void onClickTask() {
        // Opens the task screen only after a successful login check.
        checkLogin(new BaseActivity.CheckLoginCallBack() {

            @Override
            public void loginSuccess() {
                startActivity(new Intent(getActivity(), UserTaskActivity.class));
            }

            @Override
            public void loginFailed() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logged-out users always see the default timer text; logged-in users get the countdown
        // computed from the stored end time.
        if (isLogin()) {
            getRedPacketTime();
        } else {
            mTvTimer.setText(R.string.task_timer);
        }

        initGetNavigationData();
        if (taskcoin > 0) {
            ShowRedUtils.INSTANCE.show(getBaseActivity(), taskcoin);
            taskcoin = 0;
        }
        // The application-wide refresh flag is cleared before the request, so one set flag leads
        // to one sendReq call.
        if (MyApplication.Companion.isRefresh()) {
            MyApplication.Companion.setRefresh(false);
            sendReq();
        }

        // Redraws the tab strip so it reflects changes made while the fragment was in the
        // background.
        if (mTabIndicatorAdapter != null) {
            mTabIndicatorAdapter.notifyDataSetChanged();
        }
    }

    /*
     * 获取红包雨的倒计时,
     */
    public void getRedPacketTime() {

        // Picks the label: a fixed text once the red packet tasks are finished, the default text
        // when no end time was stored or it has passed, and otherwise a countdown of the remaining
        // whole seconds.
        long now = System.currentTimeMillis();
        long setTime = ABPreferenceUtils.getLongParam(Constants.KEY_LASTTIME, 0L);
        if (ConfigReplyData.getInstance().isRedfinished()) {
            mTvTimer.setText("任务大厅");
        } else if (setTime == 0) {
            mTvTimer.setText(R.string.task_timer);
        } else {
            // Example: setTime - now = 90500 ms gives 90, so startCountDown(90) runs a 90000 ms
            // timer.
            int leftTime = (int) (setTime - now) / 1000;
            if (leftTime <= 0) {
                mTvTimer.setText(R.string.task_timer);
            } else {
                startCountDown(leftTime);
            }
        }

    }

    /**
     * Cancelling first ensures that two timers never write to mTvTimer at the same time.
     */
    private void startCountDown(int seconds) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Ticks every 1000 ms, showing the remaining milliseconds through FormatUtils, and shows
        // the default text when it finishes.
        mCountDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvTimer.setText(FormatUtils.formatMillisToTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                mTvTimer.setText(R.string.task_timer);
            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            // Requests the tabs again when the presenter still has none, for example after an
            // earlier fetch that returned nothing.
            if (mPresenter != null && (mPresenter.getAllTabs() == null || mPresenter.getAllTabs().size() == 0)) {
                mPresenter.requestNetFromTabData();
            }

            if (!isLogin()) {
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                mTvTimer.setText(R.string.task_timer);
            } else {
                // A countdown is restarted only when the label shows the default text, so a timer
                // that is already running is left alone.
                if (TextUtils.equals(mTvTimer.getText(), ResourceUtil.INSTANCE.getString(R.string.task_timer))) {
                    getRedPacketTime();
                }
            }

            initGetNavigationData();
            showGuide();

        }
    }

    public boolean isMenuOpen() {
        // The menu counts as open whenever the drawer does not report itself closed.
        return !mVdlLayout.isClose();
    }

    public void closeMenu() {
        mVdlLayout.open();
    }


    public void updateSearchKey(String searchKey) {
        mTvSearch.setHint(searchKey);
    }

    public void refresh() {
        // Asks the page now showing to refresh itself; nothing happens before the adapter or its
        // current page exists.
        if (mViewPagerAdapter != null && mViewPagerAdapter.getCurrentFragment() != null) {
            mViewPagerAdapter.getCurrentFragment().autoRefresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (taskcoin > 0) {
            ShowRedUtils.INSTANCE.show(getBaseActivity(), taskcoin);
            taskcoin = 0;
        }
        showGuide();
    }

    private void sendReq() {
        // Only the first AdReward task is read; its remaining daily count goes to ConfigReplyData,
        // is saved, and is posted under the "rednum" event.
        new TaskTask().getTaskByType(TaskType.AdReward, new CallBack<TaskListReply>() {
            @Override
            public void response(TaskListReply response) {
                if (response == null) return;
                try {
                    int currentNum = 0;
                    // Example: daily count 5 and finished 2 give 3; daily count 5 and finished 7
                    // give -2, which is clamped to 0.
                    int oldNum = response.getTasksList().get(0).getDailyCount()
                            - response.getTasksList().get(0).getDailyFinishedCount();
                    if (oldNum < 0) {
                        currentNum = 0;
                    } else {
                        currentNum = oldNum;
                    }
                    final ConfigReplyData instance = ConfigReplyData.getInstance();

                    instance.setRednum(currentNum);
                    // 还加一个红包的数值
                    instance.setRedCoin(response.getTasksList().get(0).getCoin());
                    instance.saveConfigInfo();
                    // Any exception inside this block, such as an empty task list, is caught and
                    // skips the saving and posting steps.
                    EventMessagePoster.INSTANCE.post("rednum", currentNum);
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {

            }
        });
    }

    private GuideDialog mGuideDialog;
    // 是否展示过每日新手引导,同一天展示过不在进行展示
    Boolean hasShownGuide = null;

    /**
     * hasShownGuide is null until the first check and becomes true once the saved date equals
     * today, after which later calls return without reading preferences.
     */
    private void showGuide() {

        if (hasShownGuide != null && hasShownGuide) {
            return;
        }

        // 检查今日是否已显示过
        String isShownDate = SharedPreferencesUtils.INSTANCE.getGuideDate();
        Date today = new Date();
        // Dates are compared as yyyy-MM-dd strings in the device's time zone, so the guide can
        // show again after local midnight.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String todayString = sdf.format(today);
        hasShownGuide = TextUtils.equals(isShownDate, todayString);
        if (hasShownGuide) {
            return;
        }
        // Returning before the image and URL checks leaves hasShownGuide false, so the next call
        // checks the saved date and conditions again.
        if (!isLogin()) {
            return;
        }
        String guideImage = ConfigUtils.INSTANCE.getConfig("guideimage");
        if (TextUtils.isEmpty(guideImage)) {
            return;
        }
        String guideUrl = ConfigUtils.INSTANCE.getConfig("guideurl");
        if (TextUtils.isEmpty(guideUrl)) {
            return;
        }
        mGuideDialog = new GuideDialog();
        // Tapping the guide closes the dialog and then opens the guide URL in the web activity.
        mGuideDialog.show(getActivity(), guideImage, () -> {
            mGuideDialog.dismiss();
            startActivity(WebHelperActivity.getIntent(getContext(), guideUrl, ""));
        });
        // Today's date is saved right after showing, so later calls that read preferences find the
        // date and return early.
        SharedPreferencesUtils.INSTANCE.saveGuideDate(todayString);
    }
}
