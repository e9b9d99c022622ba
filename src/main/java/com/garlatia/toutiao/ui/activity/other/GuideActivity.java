/*
 * Runs the first-launch guide. initView signs the user out of WeChat and the app, resets the
 * first-run flag, starts the config and task requests, then asks for phone-state, storage and
 * location permissions. Only when all three are granted is the four-image pager with its circle
 * indicator built; a denial opens the app's settings page and closes the guide. The Go button
 * appears on the last page, opens MainActivity and stores the app version code as the guide-shown
 * marker. The network replies arrive asynchronously and land in the application object,
 * ConfigReplyData and preferences, and failures are ignored.
 */
package com.garlatia.toutiao.ui.activity.other;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.garlatia.toutiao.MyApplication;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.contant.Constants;
import com.garlatia.toutiao.data.ConfigReplyData;
import com.garlatia.toutiao.event.EventMessagePoster;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskConfig;
import com.garlatia.toutiao.grpc.api.TaskTask;
import com.garlatia.toutiao.ui.activity.base.BaseActivity;
import com.garlatia.toutiao.ui.activity.news.search.SearchTask;
import com.garlatia.toutiao.ui.view.indicator.ScaleCircleNavigator;
import com.garlatia.toutiao.utils.ABPreferenceUtils;
import com.garlatia.toutiao.utils.ResourceUtil;
import com.garlatia.toutiao.utils.SharedPreferencesUtils;
import com.garlatia.toutiao.utils.SystemUtils;
import com.calrivex.sdk.rpc.ConfigReply;
import com.calrivex.sdk.rpc.Task;
import com.calrivex.sdk.rpc.TaskListReply;
import com.calrivex.sdk.rpc.TaskType;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.jetbrains.annotations.NotNull;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.circle_indicator)
    MagicIndicator mCircleIndicator;
    @BindView(R.id.tv_go)
    TextView mTvGo;

    /**
     * Page images in display order. The array length sets the adapter count, the number of
     * indicator circles and which index counts as the last page.
     */
    Integer[] mImgs = {
            R.drawable.splash_new_1,
            R.drawable.splash_new_2,
            R.drawable.splash_new_3,
            R.drawable.splash_new_4,
    };
    @BindView(R.id.vp_view_pager)
    ViewPager mVpViewPager;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        setStatusBarImmersive(null);

        // Drops any valid WeChat authorization, and clearUser drops the local user, so the app
        // leaves the guide signed out.
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        clearUser();
        ABPreferenceUtils.saveParam(Constants.KEY_FIRST, 0);
        // These requests start before the permission prompt and do not depend on its outcome.
        doGetAds();
        String[] permissions = {Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION};

        RxPermissions rxPermission = new RxPermissions(this);
        // RxPermissions emits one Boolean for the whole request, true only when every listed
        // permission is granted.
        rxPermission.request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    initViewPager();
                } else {
                    toast("应用缺少必要的权限！请点击'权限'，打开所需要的权限。");
                    // On denial the system app-details screen for this package is opened, and the
                    // guide finishes without building the pager.
                    Intent localIntent = new Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    localIntent.setData(Uri.parse("package:"
                            + getPackageName()));
                    startActivity(localIntent);
                    finish();
                }
            }
        });
    }

    private void saveShared(ConfigReply reply) {
        ConfigReplyData.getInstance().updateData(reply);
    }

    /**
     * Fetches the ad-reward tasks and keeps the first task's remaining daily count and its coin
     * reward in ConfigReplyData, then saves it. For example, 5 allowed and 2 finished gives 3, and
     * 2 allowed and 4 finished gives 0. A null reply or an error changes nothing, and an empty
     * task list throws inside the try and is dropped the same way.
     */
    private void sendReq() {
        TaskTask taskTask = new TaskTask();
        taskTask.getTaskByType(TaskType.AdReward, new CallBack<TaskListReply>() {
            @Override
            public void response(TaskListReply reply) {
                if (reply == null) {
                    return;
                }
                try {
                    int redNum = reply.getTasksList().get(0).getDailyCount() - reply.getTasksList().get(0).getDailyFinishedCount();
                    if (redNum < 0) {
                        redNum = 0;
                    }
                    //更新配置数据
                    ConfigReplyData configReplyData = ConfigReplyData.getInstance();
                    configReplyData.setRednum(redNum);
                    configReplyData.setRedCoin(reply.getTasksList().get(0).getCoin());
                    configReplyData.saveConfigInfo();
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(@NotNull Throwable t) {

            }
        });
    }


    private void renderTask() {
        // Reads whatever search task SearchTask already holds, without waiting for the requests
        // just started. With none cached, nothing is saved and no "rednum" message is posted.
        Task task = SearchTask.getInstance().getTask();
        if (task == null) {
            return;
        }
        // Clamped to 0, e.g. 3 - 5 gives 0.
        int searchNum = Math.max(0, task.getDailyCount() - task.getDailyFinishedCount());
        ABPreferenceUtils.saveParam(Constants.KEY_SEARCH_NUM, searchNum);
        EventMessagePoster.INSTANCE.post("rednum");
    }

    /**
     * Called only from the granted-permission path, so the pager stays empty when permissions are
     * denied.
     */
    private void initViewPager() {
        mVpViewPager.setAdapter(new ImageViewPagerAdapter());
        mVpViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The Go button shows only on the last page, index 3 for four images, and hides
                // again when the user swipes back.
                if (i == mImgs.length - 1) {
                    mTvGo.setVisibility(View.VISIBLE);
                } else {
                    mTvGo.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        ScaleCircleNavigator scaleCircleNavigator = new ScaleCircleNavigator(this);
        scaleCircleNavigator.setCircleCount(mImgs.length);
        scaleCircleNavigator.setNormalCircleColor(ResourceUtil.INSTANCE.getColor(R.color.indicator_unselected));
        scaleCircleNavigator.setSelectedCircleColor(ResourceUtil.INSTANCE.getColor(R.color.base_color));
        scaleCircleNavigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                // Tapping a circle jumps the pager to that page.
                mVpViewPager.setCurrentItem(index);
            }
        });
        mCircleIndicator.setNavigator(scaleCircleNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so the
        // highlighted circle follows swipes.
        ViewPagerHelper.bind(mCircleIndicator, mVpViewPager);
    }

    @Override
    public int getContentLayout() {

        return R.layout.activity_guide;
    }

    @OnClick(R.id.tv_go)
    public void onClickTvGo() {
        // The version code is stored as a string, so the guide-shown marker is tied to this app
        // version. finish removes the guide from the back stack.
        startActivity(new Intent(GuideActivity.this, MainActivity.class));
        SharedPreferencesUtils.INSTANCE.setShowGuide(GuideActivity.this, SystemUtils.getVersionCode(this) + "");
        finish();
    }

    /**
     * Fires three lookups in a row: the config request, the ad-reward tasks and the cached search
     * task. sendReq and renderTask run right away, not after the config reply, and a non-null
     * config goes both to MyApplication and to ConfigReplyData.
     */
    private void doGetAds() {
        TaskConfig taskConfig = new TaskConfig();
        taskConfig.getConfig(new CallBack<ConfigReply>() {
            @Override
            public void response(ConfigReply reply) {
                if (reply == null) {
                    return;
                }
                MyApplication.Companion.setReply(reply);
                saveShared(reply);
            }

            @Override
            public void onError(@NotNull Throwable t) {
            }
        });

        sendReq();

        renderTask();


    }

    /**
     * Builds each page as a new full-size, center-cropped ImageView, adds it to the container and
     * returns that same view as the page key.
     */
    public class ImageViewPagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return mImgs.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the view itself, so removing it drops the page.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView mImageView = new ImageView(GuideActivity.this);
            ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
            layoutParams.height = ViewPager.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewPager.LayoutParams.MATCH_PARENT;
            mImageView.setImageResource(mImgs[position]);
            mImageView.setLayoutParams(layoutParams);
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(mImageView);
            return mImageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The identity check matches because instantiateItem returns the view as its own key.
            return view == object;
        }
    }
}
