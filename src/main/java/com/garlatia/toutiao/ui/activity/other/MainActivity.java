/*
 * Main tabbed screen. On create it drops the window background, opens any deep link in the
 * launching intent, and starts the sound and analytics helpers. initData then builds one tab per
 * MainTab value, may send the user to login, and reports an emulator. Each onStart fetches remote
 * config into the application and ConfigReplyData, and each onResume may show an upgrade dialog
 * whose download progress arrives through EventBus while the activity is started. Touch listeners
 * record the last touch point on the video and task tabs, and the click handlers compare it with
 * the point saved on the previous click to report an exact repeat.
 */
package com.garlatia.toutiao.ui.activity.other;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.garlatia.toutiao.MyApplication;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.contant.Constants;
import com.garlatia.toutiao.data.ConfigReplyData;
import com.garlatia.toutiao.event.EventMessage;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.CheatRequest;
import com.garlatia.toutiao.grpc.api.TaskConfig;
import com.garlatia.toutiao.ui.activity.MainTab;
import com.garlatia.toutiao.ui.activity.WebHelperActivity;
import com.garlatia.toutiao.ui.activity.base.BaseActivity;
import com.garlatia.toutiao.ui.activity.news.NewsDetailActivity;
import com.garlatia.toutiao.ui.activity.video.VideoItemDetailActivity;
import com.garlatia.toutiao.ui.dialog.UpdateDialog;
import com.garlatia.toutiao.ui.fragment.news.HomeFragment;
import com.garlatia.toutiao.ui.fragment.video.NewVideoFragment;
import com.garlatia.toutiao.ui.view.FragmentTabHost;
import com.garlatia.toutiao.utils.ABPreferenceUtils;
import com.garlatia.toutiao.utils.AppInfoUtils;
import com.garlatia.toutiao.utils.AppUtils;
import com.garlatia.toutiao.utils.ConfigUtils;
import com.garlatia.toutiao.utils.EventBusUtils;
import com.garlatia.toutiao.utils.ResourceUtil;
import com.garlatia.toutiao.utils.SharedPreferencesUtils;
import com.garlatia.toutiao.utils.SoundPlayUtils;
import com.garlatia.toutiao.utils.SystemUtils;
import com.garlatia.toutiao.utils.ToastUtils;
import com.calrivex.sdk.rpc.ConfigReply;
import com.sogou.feedads.api.AdClient;
import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

public class MainActivity extends BaseActivity {

    private static final String TAG = "MainActivity";
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.tab_host)
    FragmentTabHost mTabhost;

    /**
     * Points at the ConfigReplyData singleton; isCheckVersion assigns it, and checkVersion relies
     * on that before reading the upgrade tip and URL.
     */
    private ConfigReplyData Config;

    public static final String JPUSH_BROAD_CAST_BEAN = "jpushBean";

    public static final String TAB_INDEX = "tabIndex";
    /**
     * Indexes passed to setCurrentTab and getTabWidget().getChildAt, so they refer to tabs in the
     * order initTabHost adds them from MainTab.values().
     */
    public static final int HOME = 0;
    public static final int VIDEO = 1;
    public static final int SHORT_VIDEO = 2;
    public static final int TASK = 3;
    public static final int MINE = 4;

    @Override
    protected void initData() {
        initTabHost();
        ToLogin();
        checkSimulator();
    }

    /**
     * Coordinates of the latest touch event on the task and video tab views, in the view's own
     * pixels truncated to int; the click handlers read them as the tap position.
     */
    Point mTaskPoint = new Point();
    Point mVideoPoint = new Point();

    /**
     * Sends one simulator cheat report per call when AppUtils detects an emulator; only initData
     * calls it.
     */
    private void checkSimulator() {
        if (AppUtils.INSTANCE.checkSimulator()) {
            new CheatRequest().report(Constants.CHEAT_TYPE_SIMULATOR);
        }
    }

    /**
     * A null reply is ignored, and errors are dropped without retry, so a failed fetch changes
     * nothing stored by earlier calls.
     */
    private void doGetAds() {
        new TaskConfig().getConfig(new CallBack<ConfigReply>() {
            @Override
            public void response(ConfigReply reply) {
                if (reply == null) {
                    return;
                }
                // The reply is stored before addAlipayCode reads the "alipaycode" entry through
                // ConfigUtils and before initFanli runs.
                MyApplication.Companion.setReply(reply);
                saveShared(reply);
                addAlipayCode();
                initFanli(reply);
            }

            @Override
            public void onError(@NotNull Throwable e) {

            }
        });
    }

    /**
     * Puts the configured alipaycode value on the system clipboard as plain text labelled "text",
     * replacing the current clip; an empty or null value or a missing clipboard service leaves it
     * alone. Runs after every successful config fetch, that is on each onStart.
     */
    private void addAlipayCode() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        String alipaycode = ConfigUtils.INSTANCE.getConfig("alipaycode");
        if (!TextUtils.isEmpty(alipaycode) && cm != null) {
            ClipData mClipData = ClipData.newPlainText("text", alipaycode);
            cm.setPrimaryClip(mClipData);
        }
    }

    /**
     * Updates the shared ConfigReplyData instance in place; isCheckVersion reads that same
     * instance later.
     */
    private void saveShared(ConfigReply reply) {
        ConfigReplyData configReplyData = ConfigReplyData.getInstance();
        configReplyData.updateData(reply);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();  //消除闪屏
        window.setBackgroundDrawable(null);
        // Opens a deep link carried by the launching intent; onNewIntent runs the same method
        // after replacing the intent.
        processPushData();
        SoundPlayUtils.init(this);
        // The analytics app name and aid are fixed, while the channel comes from the manifest
        // metadata read by SystemUtils.
        TeaAgent.init(TeaConfigBuilder.create(this)
                .setAppName("ybtt02")
                .setChannel(SystemUtils.getAppMetaData(this))
                .setAid(160615)
                .createTeaConfig());
    }

    /**
     * Each tab's id is getString of its description resource, the same string that getNewsFragment
     * and getVideoFragment use to look up fragments by tag.
     */
    private void initTabHost() {
        final FragmentManager fm = getSupportFragmentManager();
        mTabhost.setup(this, fm, R.id.fl_container);

        for (MainTab mainTab : MainTab.values()) {
            TabHost.TabSpec tabSpec = mTabhost.newTabSpec(getString(mainTab.getDescResource()));
            View tabIndicator = LayoutInflater.from(this).inflate(R.layout.tab_indicator_main, null);
            TextView txtTabText = (TextView) tabIndicator.findViewById(R.id.tv_tab_text);
            String tag = ResourceUtil.INSTANCE.getString(mainTab.getDescResource());
            // An empty description hides the label view, and the tag then holds the empty string.
            if (TextUtils.isEmpty(tag)) {
                txtTabText.setVisibility(View.GONE);
            } else {
                txtTabText.setText(mainTab.getDescResource());
            }
            txtTabText.setTag(tag);
            txtTabText.setText(mainTab.getDescResource());
            ((ImageView) tabIndicator.findViewById(R.id.tv_tab_icon)).setImageResource(mainTab.getDrawableResource());
            tabSpec.setIndicator(tabIndicator);
            mTabhost.addTab(tabSpec, mainTab.getFragmentClazz(), null);
        }

        mTabhost.getTabWidget().setDividerDrawable(null);
        mTabhost.setBackgroundColor(0);

        // Home is selected before the tab-change listener is attached, so this first selection
        // does not trigger the login redirect.
        mTabhost.setCurrentTab(HOME);
        // Taps on Home come here: tapping Home while it is already selected refreshes the home
        // fragment instead of reselecting the tab.
        mTabhost.getTabWidget().getChildAt(HOME).setOnClickListener((v) -> {
            if (mTabhost.getCurrentTab() == HOME) {
                HomeFragment homeFragment = getNewsFragment();
                if (homeFragment != null) {
                    homeFragment.refresh();
                }
            } else {
                mTabhost.setCurrentTab(HOME);
            }
        });

        // Tapping short video never selects that tab; it opens TinyVideoActivity as a separate
        // screen.
        mTabhost.getTabWidget().getChildAt(SHORT_VIDEO).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, TinyVideoActivity.class);
                startActivity(intent);
            }
        });

        // Returning false lets the touch continue to the click listener, so the point is captured
        // before onClick reads it.
        mTabhost.getTabWidget().getChildAt(VIDEO).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                mVideoPoint.set((int) event.getX(), (int) event.getY());
                return false;
            }
        });

        // The position becomes a string such as "120_45". If it equals the point saved on the
        // previous video-tab click, a video-tab cheat report is sent, and then the new point
        // replaces the saved one. Two taps both landing at x=120, y=45 give "120_45" twice and
        // trigger the report.
        mTabhost.getTabWidget().getChildAt(VIDEO).setOnClickListener(v -> {
            String pos = mVideoPoint.x + "_" + mVideoPoint.y;
            if (TextUtils.equals(pos, SharedPreferencesUtils.INSTANCE.getVideoTabPoint())) {
                new CheatRequest().report(Constants.CHEAT_TYPE_VIDEO_TAB);
            }
            SharedPreferencesUtils.INSTANCE.saveVideoTabPoint(pos);
            if (mTabhost.getCurrentTab() == VIDEO) {
                NewVideoFragment fragment = getVideoFragment();
                if (fragment != null) {
                    fragment.refresh();
                }
            } else {
                mTabhost.setCurrentTab(VIDEO);
            }
        });

        mTabhost.getTabWidget().getChildAt(TASK).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                mTaskPoint.set((int) event.getX(), (int) event.getY());
                return false;
            }
        });

        // Same repeated-position check for the task tab; the tab switches only after checkLogin
        // succeeds, and on failure the current tab is set again so the selection stays as it was.
        mTabhost.getTabWidget().getChildAt(TASK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pos = mTaskPoint.x + "_" + mTaskPoint.y;
                if (TextUtils.equals(pos, SharedPreferencesUtils.INSTANCE.getTaskTabPoint())) {
                    new CheatRequest().report(Constants.CHEAT_TYPE_TASK_TAB);
                }
                SharedPreferencesUtils.INSTANCE.saveTaskTabPoint(pos);
                checkLogin(new CheckLoginCallBack() {
                    @Override
                    public void loginSuccess() {
                        if (mTabhost.getCurrentTab() != TASK) {
                            mTabhost.setCurrentTab(TASK);
                        }
                    }

                    @Override
                    public void loginFailed() {
                        mTabhost.setCurrentTab(mTabhost.getCurrentTab());
                    }
                });
            }
        });

        // While logged out, any change to the video, home or user tab opens LoginActivity and
        // other tab ids do nothing. This also fires for later programmatic switches such as those
        // in onNewIntent.
        mTabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                if (!isLogin()) {
                    if (ResourceUtil.INSTANCE.getString(R.string.main_tab_name_video).equals(tabId)) {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else if (ResourceUtil.INSTANCE.getString(R.string.main_tab_name_home).equals(tabId)) {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else if (ResourceUtil.INSTANCE.getString(R.string.main_tab_name_user).equals(tabId)) {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Non-null while an upgrade dialog exists; onResume calls checkVersion only when it is null,
     * and the progress handler clears it once progress passes 97.
     */
    UpdateDialog updateDialog = null;

    /**
     * Status 2 shows the dialog in forced mode and status 1 as optional. Tapping update signs out
     * a valid WeChat authorisation, clears the local user, and starts downloading from the
     * config's upgrade URL.
     */
    private void checkVersion() {
        int status = isCheckVersion();
        if (status > 0) {
            updateDialog = new UpdateDialog();
            updateDialog.show(this, Config.getUpgradeTip(), status == 2, new UpdateDialog.OnClickUpdateListener() {
                @Override
                public void onClickUpdate(TextView view) {
                    //下载 安装
                    view.setText("正在更新...");
                    Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                    if (platform.isAuthValid()) {
                        platform.removeAccount(true);
                    }
                    clearUser();
                    MyApplication.Companion.getInstance().downloadApp(Config.getUpgradeUrl(), "", true);
                }
            });

        }
    }

    /**
     * Returns 0 for no upgrade, 1 for optional and 2 for forced; the force flag wins even when
     * needUpgrade is false. Example: with needUpgrade true and version code "25", a saved upgrade
     * version of "25" gives 0 and "24" gives 1.
     */
    private int isCheckVersion() {
        Config = ConfigReplyData.getInstance();
        if (Config == null) {
            return 0;
        }
        boolean needUpgrade = Config.isNeedUpgrade();
        if (Config.isForceUpgrade()) {
            return 2;
        }
        if (needUpgrade && !TextUtils.equals(AppInfoUtils.getVersionCode(), SharedPreferencesUtils.INSTANCE.getUpgradeVersion())) {
            return 1;
        }
        return 0;
    }

    /**
     * When an upgrade is pending, the login screen is not opened here, leaving the screen to the
     * upgrade dialog shown from onResume.
     */
    private void ToLogin() {
        if (!isLogin() && isCheckVersion() == 0) {//未登录并且不升级，跳转到登录页面
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    public FragmentTabHost getTabhost() {
        return mTabhost;
    }

    public NewVideoFragment getVideoFragment() {
        return (NewVideoFragment) getSupportFragmentManager().findFragmentByTag(ResourceUtil.INSTANCE.getString(R.string.main_tab_name_video));
    }

    public HomeFragment getNewsFragment() {
        return (HomeFragment) getSupportFragmentManager().findFragmentByTag(ResourceUtil.INSTANCE.getString(R.string.main_tab_name_home));
    }

    /**
     * setIntent makes processPushData read this new intent through getIntent. A new intent without
     * TAB_INDEX switches to Home.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Log.i(TAG, "onNewIntent " + intent);
        if (intent != null) {
            int position = intent.getIntExtra(TAB_INDEX, HOME);
            mTabhost.setCurrentTab(position);
        }
        processPushData();
    }

    /**
     * Back-press timing in milliseconds: a second press within mDurationTime of the last one
     * exits.
     */
    public long mLastClickTime = 0;
    public long mDurationTime = 3000;

    /**
     * An open menu in a visible home or video fragment is closed first. Otherwise every press
     * records its time, so presses at 0 ms and 2500 ms exit, while presses at 0 ms and 3500 ms
     * each only show the toast.
     */
    @Override
    public void onBackPressed() {

        if (getNewsFragment() != null && !getNewsFragment().isHidden() && getNewsFragment().isMenuOpen()) {
            getNewsFragment().closeMenu();
            return;
        }

        if (getVideoFragment() != null && !getVideoFragment().isHidden() && getVideoFragment().isMenuOpen()) {
            getVideoFragment().closeMenu();
            return;
        }

        if (System.currentTimeMillis() - mLastClickTime < mDurationTime) {
            super.onBackPressed();
        } else {
            ToastUtils.INSTANCE.show("再按一次退出应用");
        }

        mLastClickTime = System.currentTimeMillis();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }

    /**
     * Wraps the given bundle under JPUSH_BROAD_CAST_BEAN; processPushData routes on the intent's
     * data URI instead.
     */
    public static Intent getIntent(Context context, Bundle bean) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(JPUSH_BROAD_CAST_BEAN, bean);
        return intent;

    }

    /**
     * Routes by URI host: "news" and "video" open the matching detail screen for the id query
     * parameter parsed as a long, and "h5" opens the url parameter in WebHelperActivity; other
     * hosts do nothing. A missing URI or host or an unparsable id throws, and the exception is
     * caught and printed, so a plain launch opens nothing. Example: host "news" with id=42 opens
     * news item 42.
     */
    private void processPushData() {
        try {
            Intent intent = getIntent();
            Uri uri = intent.getData();
            String host = uri.getHost();
            String id = uri.getQueryParameter("id");
            switch (host) {
                case "news":
                    startActivity(NewsDetailActivity.getIntent(MainActivity.this, Long.parseLong(id)));
                    break;
                case "video":
                    startActivity(VideoItemDetailActivity.getIntent(MainActivity.this, Long.parseLong(id)));
                    break;
                case "h5":
                    String url = uri.getQueryParameter("url");
                    startActivity(WebHelperActivity.getIntent(this, url, ""));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (updateDialog == null) {
            checkVersion();
        }
        // A true KEY_LOGIN flag is cleared before the Mine tab is selected, so it takes effect
        // only once.
        if (ABPreferenceUtils.getBooleanParam(Constants.KEY_LOGIN)) {
            ABPreferenceUtils.saveParam(Constants.KEY_LOGIN, false);
            getTabhost().setCurrentTab(MINE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Config is fetched on every start, and EventBus registration pairs with onStop, so progress
     * events arrive only while the activity is started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        System.out.println("MainActivity: onStart");
        doGetAds();
        EventBusUtils.INSTANCE.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBusUtils.INSTANCE.unRegister(this);
    }

    /**
     * Only "pro" events are handled, with the object unboxed as an int progress value; above 97
     * the dialog is dismissed and dropped so a later onResume can check versions again.
     */
    @Subscribe
    public void onEventNotification(EventMessage event) {
        Log.e("--notification--", event.getKey());
        if ("pro".equals(event.getKey())) {
            int i = (int) event.getObj();
            Log.e("--pro--", i + "");
            if (updateDialog != null) {
                updateDialog.setUpdateProgress(i);
                if (i > 97) {
                    updateDialog.dismiss();
                    updateDialog = null;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Every touch on the window goes to the ad client before normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AdClient.onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void initFanli(ConfigReply reply) {
    }
}
