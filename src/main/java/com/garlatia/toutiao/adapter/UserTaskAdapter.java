/*
 * Shows server-sent Task records as expandable RecyclerView rows and turns a tap on a row's button
 * into the action for that task's type. onBindViewHolder fills each row from its Task, adds a
 * progress suffix picked by the adapter's type string, and restores the row's expanded flag from
 * mPositionState, which is keyed by position. The button carries its position as a tag, so onClick
 * looks the Task up again and hands it to jump. jump opens a screen, posts an event, builds a
 * signed URL through getUrl, or plays a reward video. A finished reward video ends in grantTask,
 * which reports the task to the server.
 */
package com.garlatia.toutiao.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.vlion.ad.moudle.video.VideoManager;
import cn.vlion.ad.moudle.video.VideoViewListener;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.garlatia.toutiao.MyApplication;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ad.AdManager;
import com.garlatia.toutiao.contant.Constants;
import com.garlatia.toutiao.data.ConfigReplyData;
import com.garlatia.toutiao.event.EventMessagePoster;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskGrant;
import com.garlatia.toutiao.ui.activity.WebHelperActivity;
import com.garlatia.toutiao.ui.activity.news.search.SearchActivity;
import com.garlatia.toutiao.ui.activity.other.LuckyWalkActivity;
import com.garlatia.toutiao.ui.activity.other.MainActivity;
import com.garlatia.toutiao.ui.activity.other.TinyVideoActivity;
import com.garlatia.toutiao.ui.activity.user.BindInviteCodeActivity;
import com.garlatia.toutiao.ui.activity.user.BindPhoneActivity;
import com.garlatia.toutiao.ui.activity.user.ExposureIncomeActivity;
import com.garlatia.toutiao.utils.ConfigUtils;
import com.garlatia.toutiao.utils.ResourceUtil;
import com.garlatia.toutiao.utils.SystemUtils;
import com.garlatia.toutiao.utils.ToastUtils;
import com.garlatia.toutiao.utils.rsa.Md5Utils;
import com.calrivex.sdk.rpc.AdProvider;
import com.calrivex.sdk.rpc.GrantReply;
import com.calrivex.sdk.rpc.Task;
import com.calrivex.sdk.rpc.TaskType;
import com.calrivex.sdk.rpc.User;
import com.iBookStar.views.YmConfig;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The adapter itself is the click listener for every row's button, so onClick has to recover the
 * row from the view's tag rather than from a per-row listener.
 */
public class UserTaskAdapter extends RecyclerView.Adapter<UserTaskAdapter.TaskViewHolder>
        implements View.OnClickListener {
    private static final String TAG = "UserTaskAdapter";
    /**
     * replaceData clears and refills this same list object, so a different list passed to the
     * constructor is changed in place.
     */
    private List<Task> dataList;
    private final Activity mActivity;//当前Activity
    private LayoutInflater layoutInflater;

    /**
     * Expanded flags keyed by adapter position; get returns false for an unset key, so every row
     * starts collapsed. The keys are positions, not task ids, so after replaceData a flag stays
     * with the position and not with the task.
     */
    private SparseBooleanArray mPositionState = new SparseBooleanArray();
    /**
     * Format that receives the task title and the progress text; onBindViewHolder swaps it between
     * the enabled and disabled resource for each row before using it.
     */
    private String titleFormat = "";
    /**
     * Compared with Constants.reward and Constants.daily to decide whether rows show daily counts
     * or lifetime totals.
     */
    private String type = "";
    /**
     * Format that receives the task title and the user's coin count for the no-limit news and
     * video rows.
     */
    private String daily_coin = "";

    /**
     * Selectors passed to getUrl: 0 builds the XW link and 1 builds the DDZ link; any other value
     * yields an empty string.
     */
    private int XW_Tag = 0;
    private int DDZ_Tag = 1;

    /**
     * Holds a loaded reward ad only inside the load callback; it is cleared right after
     * showRewardVideoAd.
     */
    private TTRewardVideoAd mttRewardVideoAd;

    public UserTaskAdapter(Activity mActivity, List<Task> list, String type) {
        this.dataList = list;
        this.mActivity = mActivity;
        this.type = type;

        // Both format strings are read once here so binding does not look them up for every row,
        // apart from the per-row swap of titleFormat.
        this.titleFormat = mActivity.getResources().getString(R.string.ad_title);
        this.daily_coin = mActivity.getResources().getString(R.string.tv_dailycoin);
        this.layoutInflater = LayoutInflater.from(mActivity);
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params of the item root apply.
        View view = layoutInflater.inflate(R.layout.item_task, parent, false);
        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TaskViewHolder viewHolder, int position) {

        Task item = dataList.get(position);
        // A finished task gets a disabled button and muted colours, and its title uses the
        // disabled format. Every branch sets every colour so that a recycled holder does not keep
        // the look of its previous row.
        if (item.getFinished()) {
            titleFormat = mActivity.getResources().getString(R.string.ad_title_disable);
            viewHolder.tv_task_button.setEnabled(false);
            viewHolder.tv_task_title.setTextColor(0xFF999999);
            viewHolder.tv_task_money.setTextColor(0xFFF5BEBE);
        } else {
            titleFormat = mActivity.getResources().getString(R.string.ad_title);
            viewHolder.tv_task_title.setTextColor(ResourceUtil.INSTANCE.getColor(R.color.text_light_black_333));
            viewHolder.tv_task_button.setEnabled(true);
            viewHolder.tv_task_money.setTextColor(0xFFF26161);
        }

        // These four counts decide below whether a progress suffix is shown and which pair feeds
        // it.
        int dailyFinishedCount = item.getDailyFinishedCount();
        int dailyCount = item.getDailyCount();
        int totalCount = item.getTotalCount();
        int totalFinishedCount = item.getTotalFinishedCount();


        // With no daily or total limit there is no progress to show. Types 4 and 5 show the user's
        // daily news or video coin instead (0 with nobody logged in), and other types show the
        // plain title.
        if (dailyCount <= 0 && totalCount <= 0) {
            if (item.getType().getNumber() == TaskType.NewsBrowse_VALUE) {
                User user = MyApplication.Companion.getInstance().getUser();
                int dailyNewsCoin = user == null ? 0 : user.getDailyNewsCoin();
                viewHolder.tv_task_title.setText(Html.fromHtml(String.format(daily_coin, item.getTitle(), dailyNewsCoin)));
            } else if (item.getType().getNumber() == TaskType.VideoBrowse_VALUE) {
                User user = MyApplication.Companion.getInstance().getUser();
                int dailyVideoCoin = user == null ? 0 : user.getDailyVideoCoin();
                viewHolder.tv_task_title.setText(Html.fromHtml(String.format(daily_coin, item.getTitle(), dailyVideoCoin)));
            } else {
                viewHolder.tv_task_title.setText(item.getTitle());
            }
        } else {
            String progress = "";

            int finishedCount;
            int count;
            // Reward and daily lists count today's progress, and every other list type counts
            // lifetime totals. Example: in a daily list with dailyFinishedCount 2 and dailyCount
            // 5, progress becomes "(2/5次)" and is passed to titleFormat together with the title.
            if (Constants.reward.equals(type) || Constants.daily.equals(type)) {
                finishedCount = dailyFinishedCount;
                count = dailyCount;

                progress = "(" + finishedCount + "/" + count + "次)";
            } else {
                finishedCount = totalFinishedCount;
                count = totalCount;
                progress = "(" + finishedCount + "/" + count + "次)";
            }
            // The formatted text is parsed with Html.fromHtml, so any markup in the format
            // resource is rendered rather than shown as text.
            viewHolder.tv_task_title.setText(Html.fromHtml(String.format(titleFormat, item.getTitle(), progress)));
        }

        viewHolder.tv_task_money.setText(item.getRewardText());
        // The arrow is reset to down before the expanded check, because a recycled holder may
        // still show the up arrow of another row.
        viewHolder.iv_arrow.setImageResource(R.drawable.icon_arrow_down);
        viewHolder.tv_task_content.setText(item.getDesc());
        viewHolder.tv_task_button.setText(item.getButtonText());

        // Restores this position's expanded state, so a row that was opened and then scrolled away
        // comes back open.
        if (mPositionState.get(position)) {
            viewHolder.ll_three_show.setVisibility(View.VISIBLE);
            viewHolder.iv_arrow.setImageResource(R.drawable.icon_arrow_up);
        } else {
            viewHolder.ll_three_show.setVisibility(View.GONE);
        }
        viewHolder.ll_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The toggle changes both the views and the stored flag; without the put, the next
                // bind would undo what the user just did.
                if (mPositionState.get(position)) {
                    viewHolder.ll_three_show.setVisibility(View.GONE);
                    viewHolder.iv_arrow.setImageResource(R.drawable.icon_arrow_down);
                    mPositionState.put(position, false);
                } else {
                    viewHolder.ll_three_show.setVisibility(View.VISIBLE);
                    viewHolder.iv_arrow.setImageResource(R.drawable.icon_arrow_up);
                    mPositionState.put(position, true);
                }
            }
        });
        // The tag is the only link between a button and its Task; onClick casts it back to int and
        // indexes dataList with it.
        viewHolder.tv_task_button.setTag(position);
        viewHolder.tv_task_button.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks each child view up once per inflated row, so binding does not repeat findViewById.
     */
    class TaskViewHolder extends RecyclerView.ViewHolder {
        TextView tv_task_title;
        TextView tv_task_money;
        ImageView iv_arrow;
        TextView tv_task_content;
        TextView tv_task_button;
        CheckBox cb_is_complete;
        LinearLayout ll_three_show, ll_show;

        TaskViewHolder(View itemView) {
            super(itemView);
            tv_task_title = itemView.findViewById(R.id.tv_task_title);
            tv_task_money = itemView.findViewById(R.id.tv_task_money);
            iv_arrow = itemView.findViewById(R.id.iv_arrow);
            tv_task_content = itemView.findViewById(R.id.tv_task_content);
            tv_task_button = itemView.findViewById(R.id.tv_task_button);
            ll_show = itemView.findViewById(R.id.ll_show);
            ll_three_show = itemView.findViewById(R.id.ll_three_show);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the task button id is handled; a view with any other id is ignored.
        switch (v.getId()) {
            case R.id.tv_task_button:
                int position = (int) v.getTag();
                Task item = dataList.get(position);
                jump(item);
                break;
            default:
                break;
        }
    }

    public void replaceData(List<Task> tasks) {
        // The identity check matters: if the caller passes back the adapter's own list, clearing
        // it first would empty it before addAll. In that case nothing is copied and the rows are
        // only redrawn.
        if (dataList != tasks) {
            dataList.clear();
            dataList.addAll(tasks);
        }
        // Redraws every row, so bound titles, colours and tags all follow the new list contents.
        notifyDataSetChanged();
    }

    /**
     * 按任务类型编号跳转到对应页面
     */
    private void jump(Task item) {
        // Branches compare the type by its enum number first and by enum constant further down; a
        // task whose type matches no branch reaches the jumpUrl fallback at the end.
        if (item.getType().getNumber() == TaskType.CoinDZP_VALUE) {//幸运步数;
            mActivity.startActivity(LuckyWalkActivity.getIntent(mActivity, false));
        } else if (item.getType().getNumber() == TaskType.HudongExtra_VALUE) {
            Intent intent = new Intent(mActivity, MainActivity.class);
            intent.putExtra(MainActivity.TAB_INDEX, MainActivity.HOME);
            mActivity.startActivity(intent);
        } else if (item.getType().getNumber() == TaskType.ChaiHongBaoExtra_VALUE) {
            Intent intent = new Intent(mActivity, MainActivity.class);
            intent.putExtra(MainActivity.TAB_INDEX, MainActivity.HOME);
            mActivity.startActivity(intent);
        } else if (item.getType().getNumber() == TaskType.NewsBrowse_VALUE || item.getType().getNumber() == TaskType.AdRewardExtra_VALUE || item.getType().getNumber() == TaskType.AdReward_VALUE || item.getType().getNumber() == TaskType.NewsBrowseExtra_VALUE || item.getType().getNumber() == TaskType.NewsShare_VALUE) {
            Intent intent = new Intent(mActivity, MainActivity.class);
            intent.putExtra(MainActivity.TAB_INDEX, MainActivity.HOME);
            mActivity.startActivity(intent);
        } else if (item.getType().getNumber() == TaskType.VideoBrowse_VALUE || item.getType().getNumber() == TaskType.VideoBrowseExtra_VALUE) {
            // 这两种类型不跳转
        } else if (item.getType().getNumber() == TaskType.Invite_VALUE || item.getType().getNumber() == TaskType.InviteExtra_VALUE) {//邀好友
            // The invite page address comes from the remote config key "inviteh5"; with no
            // configured value the tap does nothing.
            String config = ConfigUtils.INSTANCE.getConfig("inviteh5");
            if (!TextUtils.isEmpty(config)) {
                mActivity.startActivity(WebHelperActivity.getIntent(mActivity, config, ""));
            }
        } else if (item.getType().getNumber() == TaskType.Share_VALUE) {//曝光收益
            Log.e("==icon==", item.getId() + " - " + item.getCoin());
            Intent intent = new Intent(mActivity, ExposureIncomeActivity.class);
            // The whole Task is passed as its serialized bytes, so the exposure screen gets every
            // field instead of only the id.
            intent.putExtra("task", item.toByteArray());
            mActivity.startActivity(intent);
        } else if (item.getType().getNumber() == TaskType.Search_VALUE) {//去搜索
            Intent intent = new Intent(mActivity, SearchActivity.class);
            mActivity.startActivity(intent);
        } else if (item.getType().getNumber() == TaskType.ChaiHongBao_VALUE || item.getType().getNumber() == TaskType.CheckIn_VALUE) {
            // Sign-in and red-packet tasks do not navigate; they only post the "taskTop" event for
            // whoever listens for it.
            EventMessagePoster.INSTANCE.post("taskTop");
        } else if (item.getType().getNumber() == TaskType.XWCPL_VALUE) {
            // Both game tasks open a web page whose address getUrl builds and signs at tap time,
            // with the task title as the page title.
            mActivity.startActivity(WebHelperActivity.getIntent(mActivity, getUrl(XW_Tag), item.getTitle()));
        } else if (item.getType().getNumber() == TaskType.DDZCPL_VALUE) {//斗地主
            mActivity.startActivity(WebHelperActivity.getIntent(mActivity, getUrl(DDZ_Tag), item.getTitle()));
        } else if (item.getType() == TaskType.IncentiveVideo) {//视频任务
            try {
                // The button URL holds a numeric provider id.
                int buttonUrl = Integer.valueOf(item.getButtonUrl());
                AdProvider provider = AdManager.get().getProvider(buttonUrl);
                // Only the Jrtt and Ruishi provider types have a player; any other provider type
                // makes the tap do nothing.
                switch (provider.getType()) {
                    case Jrtt:
                        rewardVideoTT(item);
                        break;
                    case Ruishi:
                        rewardVideoRuishi(item);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                ToastUtils.INSTANCE.show("视频暂不可用");
            }
        } else if (item.getType() == TaskType.Fl) {//返利任务
            // The rebate task needs a logged-in user. It opens the "fanli" config page only when
            // the reply is missing or has an empty flId; otherwise the tap does nothing.
            User user = MyApplication.Companion.getInstance().getUser();
            if (user == null) return;
            if (MyApplication.Companion.getReply() == null || TextUtils.isEmpty(MyApplication.Companion.getReply().getFlId())) {
                String config = ConfigUtils.INSTANCE.getConfig("fanli");
                if (TextUtils.isEmpty(config)) return;
                Intent intent = WebHelperActivity.getIntent(mActivity, config, "");
                mActivity.startActivity(intent);
            }
        } else if (item.getType() == TaskType.BindMobile) {//绑定手机号
            User user = MyApplication.Companion.getInstance().getUser();
            if (user == null) return;
            // The bind-phone screen opens only when the user has no mobile number; otherwise a
            // toast says the phone is already bound.
            if (TextUtils.isEmpty(user.getMobile())) {
                mActivity.startActivity(BindPhoneActivity.getIntent(mActivity, item));
            } else {
                ToastUtils.INSTANCE.show("已经绑定过手机号");
            }
        } else if (item.getType() == TaskType.FillInvite) {//填写邀请码
            User user = MyApplication.Companion.getInstance().getUser();
            if (user == null) return;
            // Only a parentId of 0 opens the invite-code screen; any other value shows the
            // already-filled toast.
            if (user.getParentId() == 0) {
                mActivity.startActivity(BindInviteCodeActivity.getIntent(mActivity, item));
            } else {
                ToastUtils.INSTANCE.show("已经填写过邀请码");
            }
        } else if (item.getType() == TaskType.TinyVideoBrowse) { //微视频
            Intent intent = new Intent(mActivity, TinyVideoActivity.class);
            mActivity.startActivity(intent);
        } else {
            // Fallback for every other type. A jumpUrl with the given package-style prefix opens
            // the reader, any other non-empty jumpUrl opens a web page for the task, and an empty
            // one asks the user to upgrade.
            if (!TextUtils.isEmpty(item.getJumpUrl())) {
                if(item.getJumpUrl().startsWith("com.aimotech.yingbeitt.novel")){
                    YmConfig.setTitleBarColors(Color.WHITE,Color.BLACK);
                    // 开启阅读 (url不为空)
                    YmConfig.openReader(item.getJumpUrl());
                }else
                    mActivity.startActivity(WebHelperActivity.getIntent(mActivity, item));
            } else {
                ToastUtils.INSTANCE.show("请升级至最新版本");
            }
        }
    }

    private void rewardVideoRuishi(Task item) {
        VideoManager.getInstance().setAdScalingModel(4098);
        // For video tasks jumpUrl is not a page address; it is handed to the video manager
        // together with a listener.
        VideoManager.getInstance().getVLionVideoView(mActivity, item.getJumpUrl(), new VideoViewListener() {
            @Override
            public void onVideoPlayStart(String s) {
                Log.e(TAG, "onVideoPlayStart: ");
            }

            @Override
            public void onVideoPlayFailed(String s, int i, String s1) {
                Log.e(TAG, "onVideoPlayFailed: ");
            }

            @Override
            public void onVideoClosed(String s) {
                Log.e(TAG, "onVideoClosed: ");
            }

            @Override
            public void onVideoClicked(String s) {
                Log.e(TAG, "onVideoClicked: ");
            }

            @Override
            public void onVideoFinish(String s) {
                // onVideoFinish is the only callback that grants the reward. A close, a click, a
                // playback failure or a failed request only logs, so a video that does not finish
                // earns nothing.
                Log.e(TAG, "onVideoFinish: ");
                grantTask(item);
            }

            @Override
            public void onRequestFailed(String s, int i, String s1) {
                Log.e(TAG, "onRequestFailed: ");
            }
        });
    }

    /**
     * Builds an AdSlot with the task's jumpUrl as the code id and loads a reward ad
     * asynchronously. The ad is shown as soon as its material loads, without waiting for
     * onRewardVideoCached.
     */
    private void rewardVideoTT(Task item) {
        //激励广告,rewardName,amount,userID,mediaExtra,设置rewardName,amount有效
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(item.getJumpUrl())
                .setSupportDeepLink(true)
                .setAdCount(2)
                .setImageAcceptedSize(1080, 1920)
                //必传参数，此次广告期望接收的奖励名称和数量
                .setRewardName("金币")
                .setRewardAmount(3)
                //用户id,必传参数
                .setUserID("user123")
                //透传参数，服务端可以通过广告服务端回调返回
                .setMediaExtra("media_extra")
                //设置激励广告的视频方向
                .setOrientation(1)
                .build();
        //请求广告，调用激励广告异步请求接口
        TTAdNative adNativeTT = TTAdSdk.getAdManager().createAdNative(mActivity);
        // Asks the ad SDK to request any permissions it needs before the load starts.
        TTAdSdk.getAdManager().requestPermissionIfNecessary(mActivity);
        adNativeTT.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String message) {
                Log.i(TAG, message);
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
            @Override
            public void onRewardVideoCached() {
                Log.i(TAG, "rewardVideoAd video cached");
            }

            //视频广告素材加载到，如title,视频url等，不包括视频文件
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i(TAG, "rewardVideoAd loaded");
                mttRewardVideoAd = ad;
                // A one-element array because the anonymous listener cannot assign a captured
                // local. onRewardVerify writes it and onAdClose reads it. Example: verify true
                // followed by close calls grantTask once; a close with no positive verify grants
                // nothing.
                final boolean[] rewardVerified = {false};
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.i(TAG, "rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.i(TAG, "rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        if (rewardVerified[0]) {
                            grantTask(item);
                        }
                        Log.i(TAG, "rewardVideoAd close");
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        Log.i(TAG, "rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {

                    }

                    //视频播放完成后，奖励验证回调，rewardVeify：是否有效，rewardAmount：奖励梳理，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        rewardVerified[0] = rewardVerify;
                        Log.i(TAG, "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName);
                    }
                });

                // Download progress of an ad's app is received but ignored; every callback here is
                // empty.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                                 String appName) {
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                                 String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                                 String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }
                });

                if (mttRewardVideoAd != null) {
                    // The ad is shown against the current activity, and the field is cleared at
                    // once so it never keeps an ad that has already been shown.
                    mttRewardVideoAd.showRewardVideoAd(mActivity);
                    mttRewardVideoAd = null;
                } else {
                    Log.i(TAG, "请先加载广告");
                }
            }
        });
    }

    /**
     * Reports completion to the server. On success the granted coin is posted as a "grant" event,
     * and an error shows its message.
     */
    private void grantTask(Task item) {
        // A new TaskGrant is created for each call, sending the task id, the Constants.ISTASK
        // marker and the task's own coin value; the reply arrives through the callback below.
        new TaskGrant().grant(item.getId(), Constants.ISTASK, item.getCoin(), new CallBack<GrantReply>() {
            @Override
            public void response(GrantReply value) {
                EventMessagePoster.INSTANCE.post("grant", value.getCoin());
            }

            @Override
            public void onError(@NotNull Throwable t) {
                ToastUtils.INSTANCE.show(t.getMessage());
            }
        });
    }

    //拼链接
    private String getUrl(int type) {
        // The URL stays empty for an unknown type. uid stays empty when nobody is logged in, and
        // the link is still built and signed with the empty uid.
        String url = "";
        String deviceid = SystemUtils.getIMEI(mActivity);
        String ptype = Constants.ptype;
        User user = MyApplication.Companion.getInstance().getUser();
        String uid = "";
        if (user != null) {
            uid = user.getId() + "";
        }
        if (type == XW_Tag) {
            String appid = ConfigReplyData.getInstance().getXwId();
            String appsecret = ConfigReplyData.getInstance().getXwSecret();
            // The XW signature is the MD5 of appid, device id, ptype, uid and the secret, joined
            // with no separators in that order, so any change to the order or the fields gives a
            // different keycode. The secret goes only into the hash, never into the URL, and uid
            // is sent as appsign.
            String encrypt = appid + deviceid + ptype + uid + appsecret;
            String keycode = Md5Utils.getMd5(encrypt);
            Log.e("tag", "加密后：" + keycode);
            url = Constants.xwurl + "?ptype=" + ptype + "&deviceid=" + deviceid + "&appid=" + appid + "&appsign=" + uid + "&keycode=" + keycode;
        } else if (type == DDZ_Tag) {
            String appid = ConfigReplyData.getInstance().getDdzId();
            String appsecret = ConfigReplyData.getInstance().getDdzSecret();
            // The DDZ link uses a millisecond timestamp, and the same unixt value goes into both
            // the hashed string and the query, so the two match. The secret is appended straight
            // after the last parameter with no separator and stays out of the URL.
            long unixt = System.currentTimeMillis();
            String encrypt = "t=" + ptype + "&cid=" + appid + "&cuid=" + uid + "&deviceid=" + deviceid + "&unixt=" + unixt + appsecret;
            String keycode = Md5Utils.getMd5(encrypt);
            Log.e("tag", "加密后：" + keycode);
            url = Constants.ddzurl + "?t=" + ptype + "&cid=" + appid + "&cuid=" + uid + "&deviceid=" + deviceid + "&unixt=" + unixt + "&keycode=" + keycode;
        }
        return url;
    }
}
