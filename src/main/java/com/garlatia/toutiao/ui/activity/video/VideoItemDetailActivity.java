/*
 * Runs the detail screen for one video. initView builds the comment fragment, comment panel,
 * loading-ad view and share dialog. initData gets the item from a serialized Feed extra, or
 * fetches it by id, and hands it to updateUI. updateUI either shows a loading ad first or calls
 * startPlay right away. startPlay swaps the ad area for the player, checks whether the watch
 * reward was already granted, and plays a P2P proxy url. If the reward is not yet granted,
 * VideoTask is started with this activity as its listener, and its onTick and onFinish callbacks
 * drive the progress ring and the grant request.
 */
package com.garlatia.toutiao.ui.activity.video;

import ad.placement.loading.LoadingView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import com.bumptech.glide.Glide;

import com.gyf.immersionbar.ImmersionBar;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ad.AdManager;
import com.garlatia.toutiao.contant.Constants;
import com.garlatia.toutiao.event.EventMessage;
import com.garlatia.toutiao.event.EventMessagePoster;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskGrant;
import com.garlatia.toutiao.grpc.api.TaskIsGrant;
import com.garlatia.toutiao.grpc.api.TaskVideo;
import com.garlatia.toutiao.ui.activity.WebHelperActivity;
import com.garlatia.toutiao.ui.activity.base.BaseActivity;
import com.garlatia.toutiao.ui.activity.news.CommentPanel;
import com.garlatia.toutiao.ui.activity.news.TimeListener;
import com.garlatia.toutiao.ui.adapter.bean.VideoFeedsData;
import com.garlatia.toutiao.ui.dialog.invite.InviteFriendShareDialog;
import com.garlatia.toutiao.ui.dialog.invite.ShareNewsAndVideoContentDialog;
import com.garlatia.toutiao.ui.fragment.video.VideoDetailFragment;
import com.garlatia.toutiao.ui.view.MyDonutProgress;
import com.garlatia.toutiao.ui.view.MyVideoPlayer;
import com.garlatia.toutiao.utils.ConfigUtils;
import com.garlatia.toutiao.utils.EventBusUtils;
import com.garlatia.toutiao.utils.ShowRedUtils;
import com.garlatia.toutiao.utils.UIUtils;
import com.calrivex.sdk.rpc.Ad;
import com.calrivex.sdk.rpc.AdPageType;
import com.calrivex.sdk.rpc.AdType;
import com.calrivex.sdk.rpc.BoolReply;
import com.calrivex.sdk.rpc.Feed;
import com.calrivex.sdk.rpc.GrantReply;
import com.calrivex.sdk.rpc.Video;
import com.qitiancloud.sdk.P2PModule;
import com.sogou.feedads.api.AdClient;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

/**
 * 视频详情页面
 */
public class VideoItemDetailActivity extends BaseActivity implements TimeListener {


    /**
     * Intent extra key for the Feed protobuf bytes written by getIntent(Context, VideoFeedsData).
     */
    public static String VIDEO_BEAN = "videoBean";
    /**
     * Intent extra key for a bare video id; initData treats 0 as absent.
     */
    private static final String VIDEO_ID = "video_id";
    private final static String TAG = "VideoItemDetailActivity";
    @BindView(R.id.videoplayer)
    MyVideoPlayer mVideoPlayer;
    @BindView(R.id.video_container)
    FrameLayout mVideoContainer;
    @BindView(R.id.comment_container)
    FrameLayout mCommentContainer;
    @BindView(R.id.fl_ad_container)
    RelativeLayout mAdContainer;
    @BindView(R.id.fl_ads)
    FrameLayout mFlAds;
    @BindView(R.id.donut_progress)
    MyDonutProgress mProgressBar;
    @BindView(R.id.iv_logo)
    public ImageView mIvLogo;
    private LoadingView mLoadingView;
    private VideoDetailFragment mCommentsFragment;
    private CommentPanel mCommentPanel;
    private VideoFeedsData mVideoBean;
    private ShareNewsAndVideoContentDialog mShareDialog;
    /**
     * Coin amount from a "grantdetail" event, held until onResume shows it and resets it to 0.
     */
    private int taskcoin = 0;
    /**
     * Request codes for sendReq: 3 grants the coin, 4 checks grant status, and 0 matches neither
     * branch, so it does nothing.
     */
    private int IsFavoriteTag = 0;
    private int ReadGrantTag = 3;
    private int ISReadGrantTag = 4;

    public VideoDetailFragment getVideoDetailFragment() {
        return mCommentsFragment;
    }


    /**
     * Also called from onNewIntent with null arguments, so every step here must tolerate running
     * again on a live activity.
     */
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        mIvLogo.setOnClickListener(mTimeGuideListener);
        mCommentsFragment = VideoDetailFragment.getFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_comment,
                mCommentsFragment).commitAllowingStateLoss();
        // On reuse, the previous LoadingView is destroyed before a new one is bound to the same
        // container.
        if (mLoadingView != null) {
            mLoadingView.onDestroy();
        }
        mLoadingView = new LoadingView(this, mAdContainer);
        mShareDialog = new ShareNewsAndVideoContentDialog(this, new InviteFriendShareDialog.OnClickShareType() {
            @Override
            public void onClickQQ() {
                // QQ sharing only closes the dialog.
                mShareDialog.dismiss();
            }

            @Override
            public void onClickWechat() {
                onClickWechatShare();
                mShareDialog.dismiss();
            }

            @Override
            public void onClickWechatComment() {
                onClickWechatCommentShare();
                mShareDialog.dismiss();
            }
        });


        // The ad area stays shown and the player hidden until startPlay swaps them.
        mFlAds.setVisibility(View.VISIBLE);
        mVideoPlayer.setVisibility(View.INVISIBLE);
        initPlayer();

        mCommentPanel = new CommentPanel(this);
        // Clearing first keeps a rerun of initView from stacking a second panel view.
        mCommentContainer.removeAllViews();
        mCommentContainer.addView(mCommentPanel.getView());
    }

    /**
     * Both callers pass mVideoBean, so the fragment and the panel see the same item. Playback
     * starts either now or when the loading ad finishes.
     */
    private void updateUI(VideoFeedsData bean) {
        if (bean == null) return;
        getVideoDetailFragment().updateData(mVideoBean);
        Glide.with(this).load(bean.getImgUrl()).into(mVideoPlayer.thumbImageView);
        if (!loadLoadingAd()) {
            startPlay();
        }
        mCommentPanel.setData(bean);
    }


    private void requestStartCountDown() {
        // Reset before start, so a newly opened video counts from zero instead of continuing the
        // old count.
        VideoTask.getInstance().reset();
        VideoTask.getInstance().start(VideoItemDetailActivity.this);
    }

    @Override
    protected void initData() {
        super.initData();
        long videoId = getIntent().getLongExtra(VIDEO_ID, 0);
        try {
            // Cleared first so that, after onNewIntent, a parse failure does not leave the
            // previous video in place.
            mVideoBean = null;
            byte[] proto = getIntent().getByteArrayExtra(VIDEO_BEAN);
            // Any exception from parsing is caught below and leaves mVideoBean null.
            Feed source = Feed.parseFrom(proto);
            if (source != null) {
                mVideoBean = new VideoFeedsData(source);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to fetching by id only when no feed was parsed and an id was given. If both
        // are missing, updateUI(null) returns and nothing plays.
        if (mVideoBean == null && videoId != 0) {
            new TaskVideo().getVideo(videoId, new CallBack<Video>() {
                @Override
                public void response(Video video) {
                    // The fetched Video is wrapped in a Feed so VideoFeedsData is built the same
                    // way as from the intent extra.
                    Feed f = Feed.newBuilder()
                            .setVideo(video)
                            .build();
                    mVideoBean = new VideoFeedsData(f);
                    updateUI(mVideoBean);
                }

                @Override
                public void onError(@NotNull Throwable e) {
                    // On failure only a toast appears; the ad area stays up and the player stays
                    // hidden.
                    toast(e.getMessage());
                }
            });
        } else {
            updateUI(mVideoBean);
        }
    }


    /**
     * Returns true when an App/Loading ad is available; the caller then leaves playback to the
     * ad's finish callback.
     */
    private boolean loadLoadingAd() {
        final Ad ad = AdManager.get().getAd(AdPageType.App, AdType.Loading);
        if (ad == null) {
            return false;
        }
        showLoadingAd(ad);
        return true;
    }

    private void showLoadingAd(Ad ad) {
        // startPlay runs only from finish(), so the video waits until the loading ad is done.
        mLoadingView.loadAd(false, new LoadingView.SplashAdStateListener() {
            @Override
            public void finish() {
                startPlay();
            }
        });
    }


    private void onClickWechatShare() {
        getVideoWechatShareContent();
    }

    public void getVideoWechatShareContent() {
    }

    private void onClickWechatCommentShare() {
        getVideoWechatCommentShareContent();
    }

    public void getVideoWechatCommentShareContent() {
    }



    private void startPlay() {
        mVideoPlayer.setVisibility(View.VISIBLE);
        if (mFlAds != null) {
            mFlAds.setVisibility(View.INVISIBLE);
        }
        getVideoSourceData();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_video_item_deatil;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every Jzvd player in the process, not only this one, and stops the shared
        // VideoTask singleton.
        Jzvd.releaseAllVideos();
        VideoTask.getInstance().stop();
        if (mLoadingView != null) {
            mLoadingView.onDestroy();
        }
    }

    private void initPlayer() {
        mVideoPlayer.backButton.setVisibility(View.VISIBLE);
        mVideoPlayer.mRetryLayout.setVisibility(View.INVISIBLE);
        // The thumbnail stays black until updateUI loads the image with Glide.
        mVideoPlayer.thumbImageView.setBackgroundColor(0xff000000);
        mVideoPlayer.thumbImageView.setImageBitmap(null);
        mVideoPlayer.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //需要手动设置video播放器的高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mVideoContainer.getLayoutParams();
        // Integer division happens before the multiply: a 1080 px wide screen gives 1080 / 16 =
        // 67, then 67 * 9 = 603 px, slightly under the exact 607.5.
        params.height = UIUtils.getScreenWidth() / 16 * 9;
        mVideoContainer.setLayoutParams(params);

    }

    private void sendReq(int type, VideoFeedsData bean) {
        // Nothing is sent for a null item or a logged-out user, so without login the countdown
        // never starts.
        if (bean == null || !isLogin()) return;
        if (type == ReadGrantTag) {
            new TaskGrant().grant(bean.getId(), Constants.ISVIDEO, bean.getCoin(), new CallBack<GrantReply>() {
                @Override
                public void response(GrantReply reply) {
                    if (reply == null) return;
                    int coin = reply.getCoin();
                    // The red-packet popup appears only when the server grants a positive amount;
                    // errors are ignored.
                    if (coin > 0)
                        ShowRedUtils.INSTANCE.show(VideoItemDetailActivity.this, coin);
                }

                @Override
                public void onError(@NotNull Throwable e) {

                }
            });
        } else if (type == ISReadGrantTag) {
            // 判断是否已授权
            new TaskIsGrant().isGranted(bean.getId(), Constants.ISVIDEO, new CallBack<BoolReply>() {
                @Override
                public void response(BoolReply reply) {
                    if (reply == null) return;
                    // Already granted: the ring is filled and the icon opened without counting.
                    // Otherwise the ring is reset and the countdown starts.
                    if (reply.getIsTrue()) {
                        mProgressBar.setPercent(100);
                        mIvLogo.setImageResource(R.drawable.icon_read_progress_open);
                    } else {
                        mProgressBar.setPercent(0);
                        requestStartCountDown();
                    }
                }

                @Override
                public void onError(@NotNull Throwable e) {

                }
            });
        }
    }

    /*设置VideoPlayer视频资源*/
    private void getVideoSourceData() {

        // IsFavoriteTag is 0, so this call matches no branch in sendReq.
        sendReq(IsFavoriteTag,mVideoBean);
        sendReq(ISReadGrantTag,mVideoBean);
        // mVideoBean must be non-null here; startPlay is only reached after updateUI accepted a
        // non-null item.
        String proxyUrl = P2PModule.get().getVideoPlayUrl(String.valueOf(mVideoBean.getId()), mVideoBean.getUrl());

        Log.i(TAG,"getVideoSourceData: " + proxyUrl);
        mVideoPlayer.setUp(proxyUrl, "", 0);
        mVideoPlayer.backButton.setVisibility(View.VISIBLE);
        mVideoPlayer.play();
    }

    public static Intent getIntent(Context context, VideoFeedsData videobean) {
        Intent intent = new Intent(context, VideoItemDetailActivity.class);
        // The Feed is sent as protobuf bytes and parsed back in initData.
        intent.putExtra(VIDEO_BEAN, videobean.getFeed().toByteArray());
        return intent;
    }

    public static Intent getIntent(Context context, long videoId) {
        Intent intent = new Intent(context, VideoItemDetailActivity.class);
        // Only the id is passed; initData fetches the video itself.
        intent.putExtra(VIDEO_ID, videoId);
        return intent;
    }

    /**
     * 先交给播放器处理返回键
     */

    @Override
    public void onBackPressed() {
        // Jzvd gets the back key first; when it consumes the key, the activity is not closed.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (taskcoin > 0) {
            // Shows a coin amount that arrived by event, once, on the next resume.
            ShowRedUtils.INSTANCE.show(this, taskcoin);
            taskcoin = 0;
        }
    }

    @Subscribe
    public void onEventNotification(EventMessage message) {
        if ("grantdetail".equals(message.getKey())) {
            // The payload must be an Integer; it is also reposted as "rednum" for other listeners.
            taskcoin = (Integer) message.getObj();
            EventMessagePoster.INSTANCE.post("rednum", taskcoin);
        } else if ("like".equals(message.getKey())) {
            // Liking requires login; the payload is the Long id passed on to the fragment.
            checkLogin(new CheckLoginCallBack() {
                @Override
                public void loginSuccess() {
                    getVideoDetailFragment().doOnClickLike((Long) message.getObj());
                }

                @Override
                public void loginFailed() {

                }
            });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent must come first so that initData reads the new extras.
        setIntent(intent);
        initView(null, null);
        initData();
    }

    private View.OnClickListener mTimeGuideListener = view -> {
        final String guideUrl = ConfigUtils.INSTANCE.getConfig("videotimerguide");
        // A missing or empty config url makes the logo tap do nothing.
        if (TextUtils.isEmpty(guideUrl)) return;
        VideoItemDetailActivity.this.startActivity(WebHelperActivity.getIntent(VideoItemDetailActivity.this, guideUrl, "计时说明"));
    };

    @Override
    public void onTick(float percent) {
        mProgressBar.setVisibility(View.VISIBLE);
        mIvLogo.setVisibility(View.VISIBLE);
        mIvLogo.setImageResource(R.drawable.icon_read_progress_close);
        // percent is a fraction that is truncated to a whole percent, e.g. 0.376 becomes 37.
        mProgressBar.setPercent((int) (percent * 100));
    }

    @Override
    public void onFinish() {
        Log.i(TAG, "onFinish");
        // The ring fills even when logged out, but the grant is requested only for a logged-in
        // user.
        mProgressBar.setPercent(100);
        mIvLogo.setImageResource(R.drawable.icon_read_progress_open);
        if (!isLogin()) {
            return;
        }
        sendReq(ReadGrantTag, mVideoBean);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop: the countdown resumes and event delivery starts only while the
        // screen is visible.
        VideoTask.getInstance().resume();
        EventBusUtils.INSTANCE.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing the players stops playback in the background. The countdown pauses, and events
        // are not received until onStart registers again.
        Jzvd.releaseAllVideos();
        VideoTask.getInstance().pause();
        EventBusUtils.INSTANCE.unRegister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is forwarded to AdClient first; the dispatch result is unchanged.
        AdClient.onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
}
