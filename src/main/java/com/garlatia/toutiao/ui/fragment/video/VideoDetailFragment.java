/*
 * Shows one video's detail page: a header with the video's title sits above a list of related
 * videos and ads from the recommendation service. updateData stores the chosen video and, once the
 * header exists, writes the title and after a 500 ms delay asks for recommendations based on that
 * video's category and id. Replies pass through filterData, which keeps ad and video feeds as list
 * items, and then either replace or extend the adapter's rows depending on the paging cursor. A
 * like on a comment goes through the login check first, then calls the comment-digg service. The
 * shared refresh flag in MyApplication triggers a reload on resume, and the ad manager lives until
 * onDestroy.
 */
package com.garlatia.toutiao.ui.fragment.video;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garlatia.toutiao.MyApplication;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ad.FeedsAdManager;
import com.garlatia.toutiao.contant.Constants;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskDiggComment;
import com.garlatia.toutiao.grpc.api.TaskRecommendFeedList;
import com.garlatia.toutiao.presenter.LoginPresenter;
import com.garlatia.toutiao.ui.activity.base.BaseActivity;
import com.garlatia.toutiao.ui.activity.video.VideoItemDetailActivity;
import com.garlatia.toutiao.ui.adapter.DetailCommentAdapter;
import com.garlatia.toutiao.ui.adapter.bean.VideoFeedsData;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.VideoListAdapter;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.video.VideoListBean;
import com.garlatia.toutiao.ui.fragment.base.BaseLoadingFrament;
import com.garlatia.toutiao.utils.ToastUtils;
import com.calrivex.sdk.rpc.AdPageType;
import com.calrivex.sdk.rpc.EmptyReply;
import com.calrivex.sdk.rpc.Feed;
import com.calrivex.sdk.rpc.FeedListReply;
import com.sogou.feedads.api.AdClient;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VideoDetailFragment extends BaseLoadingFrament {

    @BindView(R.id.rv_home)
    RecyclerView mRvHome;
    /**
     * Only getCommentCount reads this, and it reports 0 while the field is null.
     */
    DetailCommentAdapter mVideoDetailAdapter;

    private VideoItemDetailActivity mActivity;

    /**
     * Title view inside the current list header. It stays null until getAdapter builds a header,
     * and until then updateData keeps the video without showing it.
     */
    TextView mTvTitle;
    private View mNsView;

    /**
     * Video this page describes. updateData keeps it even before the header exists, so initData
     * can pass it through again.
     */
    private VideoFeedsData mVideoDetail;
    private VideoListAdapter mVideoListAdapter;
    private FeedsAdManager mFeedsAdManager;

    LoginPresenter mLoginPresenter;

    /**
     * Latest non-null recommendation reply, overwritten by each new one.
     */
    private FeedListReply mreply;
    /**
     * Paging cursor handed to each request. Only onResume writes it, and it writes 0, so
     * recommendation replies here replace the list rather than append to it.
     */
    private long lastId = 0L;
    private boolean isShowContent;
    /**
     * Cursor of the most recent sendReq call, recorded before the null check.
     */
    private long last_id;
    /**
     * sendReq compares its tag with these two values to pick a request, and only ReCommendTag
     * leads to a network call.
     */
    private int ReCommendTag = 0;
    private int CommentTag = 1;

    @Override
    protected void initView() {
        super.initView();
        // Turns ad feeds into list items in getAd. Created only once, and released in onDestroy.
        if (mFeedsAdManager == null) {
            mFeedsAdManager = new FeedsAdManager(AdPageType.VideoDetail, getActivity());
        }
        if (mVideoListAdapter == null) {
            // Created once with no rows; rows arrive later through replaceData or addData.
            mVideoListAdapter = new VideoListAdapter(null, "min");
        }
        mRvHome.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // getAdapter also builds the header, so mTvTitle and mNsView become non-null here.
        mRvHome.setAdapter(getAdapter());
        // Each scroll-state change of the list is also reported to the feed ad SDK's AdClient;
        // onScrolled adds nothing beyond the default.
        mRvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                AdClient.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public int getLoadingContentLayoutId() {
        return R.layout.fragment_video_detail;
    }

    /**
     * Each call inflates a new header in place of the old one. mTvTitle and mNsView then point to
     * it.
     */
    public RecyclerView.Adapter getAdapter() {
        View headerView = View.inflate(getBaseActivity(), R.layout.header_item_video_detail, null);
        initHeaderView(headerView);
        mVideoListAdapter.removeAllHeaderView();
        mVideoListAdapter.addHeaderView(headerView);
        return mVideoListAdapter;
    }

    private void initHeaderView(View headerView) {
        mTvTitle = headerView.findViewById(R.id.tv_title);
        mNsView = headerView.findViewById(R.id.ns_view);
        // The ns_view part of each new header starts hidden.
        mNsView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The login callbacks only show the progress dialog while a login runs and dismiss it on
        // success or failure.
        mLoginPresenter = new LoginPresenter(getBaseActivity(), new LoginPresenter.OnLoginListener() {
            @Override
            public void onLoginSuccess() {
                dismissDialog();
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

        // Passes on any video given to updateData before the header existed; with a null field
        // this returns at once.
        updateData(mVideoDetail);
    }

    public void updateData(VideoFeedsData videoFeedsData) {
        // A null argument leaves the current video and the list untouched.
        if (videoFeedsData == null) return;
        mVideoDetail = videoFeedsData;
        // With no header yet, only the video is stored; initData later calls this again with the
        // stored value.
        if (mTvTitle == null) return;
        mTvTitle.setText(videoFeedsData.getTitle());
        // The post is tied to mRvHome, so after 500 ms it runs on the main thread, first fetching
        // recommendations with the content state shown and then calling requestAdapterData(true)
        // with the same cursor.
        mRvHome.postDelayed(() -> {
            sendReq(ReCommendTag, true, lastId, videoFeedsData);
            requestAdapterData(true);
        }, 500);
    }

    private void initRecomments() {
    }

    public void requestAdapterData(boolean isShowContent) {
        // sendReq stores isShowContent and the cursor for this call before it looks at the tag.
        sendReq(CommentTag, isShowContent, this.lastId, mVideoDetail);
    }

    public int getCommentCount() {
        return mVideoDetailAdapter == null ? 0 : mVideoDetailAdapter.getData().size();
    }

    private void updateCommentTip() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        mActivity = (VideoItemDetailActivity) getActivity();
    }

    /**
     * Built with no arguments; the video to show comes later through updateData.
     */
    public static VideoDetailFragment getFragment() {
        VideoDetailFragment videoDetailFragment = new VideoDetailFragment();
        return videoDetailFragment;
    }


    public void doOnClickLike(long commId) {

        // checkLogin decides whether the like goes ahead, and on loginFailed nothing is sent.
        checkLogin(new BaseActivity.CheckLoginCallBack() {
            @Override
            public void loginSuccess() {
                // commId names the comment and "comment" is the target kind passed to the digg
                // service; onError does nothing, so a failed like shows no message.
                new TaskDiggComment().diggComment(commId, "comment", new CallBack<EmptyReply>() {
                    @Override
                    public void onError(@NotNull Throwable throwable) {
                    }

                    @Override
                    public void response(EmptyReply reply) {
                        // A null reply counts as no result: no toast and no reload.
                        if (reply == null) return;
                        ToastUtils.INSTANCE.show("点赞成功");
                        // isShowContent false leaves the loading, empty or content state as it is.
                        requestAdapterData(false);
                    }

                });
            }

            @Override
            public void loginFailed() {

            }
        });
    }


    private void sendReq(int tag, boolean isShowContent, long last_id, VideoFeedsData videoFeedsData) {
        // Both fields are written even when videoFeedsData is null and nothing is sent.
        this.isShowContent = isShowContent;
        this.last_id = last_id;
        if (videoFeedsData == null) {
            return;
        }
        if (tag == ReCommendTag) {
            // Recommendations are requested by the video's category, the cursor, the video-type
            // constant and the video's own id.
            new TaskRecommendFeedList().getRecommend(videoFeedsData.getCategory_id(), last_id, Constants.ISVIDEO, videoFeedsData.getId(), new CallBack<FeedListReply>() {
                @Override
                public void onError(@NotNull Throwable throwable) {
                    // Only a load that owns the content state switches to the empty view;
                    // background reloads fail silently.
                    if (isShowContent) {
                        showEmpty();
                    }
                }

                @Override
                public void response(FeedListReply reply) {
                    if (reply == null) return;
                    mreply = reply;

                    // With isShowContent true, a missing or empty feed list shows the empty view
                    // and any feeds show the content.
                    if (isShowContent) {
                        if (mreply.getFeedsList() != null && mreply.getFeedsList().size() > 0) {
                            showSuccess();
                        } else {
                            showEmpty();
                        }
                    }

                    // An empty reply leaves the existing rows in place.
                    if (mreply.getFeedsList() != null && mreply.getFeedsList().size() > 0) {
                        List<VideoFeedsData> arrayList = new ArrayList<>();
                        for (Feed feeds : mreply.getFeedsList()) {
                            VideoFeedsData feedsData = new VideoFeedsData(feeds);
                            arrayList.add(feedsData);
                        }
                        // last_id 0 (the only value this class passes) replaces every row with the
                        // filtered page; any other value appends after the existing rows.
                        if (last_id != 0L) {// 加载更多
                            mVideoListAdapter.addData(filterData(arrayList));
                        } else {
                            mVideoListAdapter.replaceData(filterData(arrayList));
                        }
                    }
                }
            });
        }
    }

    /**
     * Turns feeds into list rows in order. For example, feeds [video, ad the manager can't fill,
     * other kind, video] give two video rows.
     */
    private List<MultiItemEntity> filterData(List<VideoFeedsData> data) {
        List<MultiItemEntity> multiItemEntities = new ArrayList<>();

        if (data != null && data.size() > 0) {
            for (VideoFeedsData datum : data) {
                // The ad manager may return null for an ad feed, and such feeds are dropped.
                if (datum.isAd()) {
                    MultiItemEntity ad = getAd(datum);
                    if (ad != null) {
                        multiItemEntities.add(ad);
                    }
                } else if (datum.isVideo()) {
                    // Feeds that are neither ads nor videos are skipped.
                    multiItemEntities.add(getVideo(datum));
                }
            }
        }
        return multiItemEntities;
    }

    private MultiItemEntity getVideo(VideoFeedsData feeds) {
        return new VideoListBean(feeds);
    }

    private MultiItemEntity getAd(VideoFeedsData feeds) {
        // Built from the raw Feed by the manager that initView created for the VideoDetail ad
        // page.
        return mFeedsAdManager.getAd(feeds.getFeed());
    }


    @Override
    public void onResume() {
        super.onResume();
        // The refresh flag in MyApplication is app-wide, and this class and VideoTabFragment both
        // clear it. The first of them to resume with it set does the reload, and the others skip
        // it.
        if (MyApplication.Companion.isRefresh()) {
            MyApplication.Companion.setRefresh(false);
            lastId = 0;
            // Reloads from the first page with isShowContent false, so the current view state
            // stays.
            sendReq(ReCommendTag, false, lastId, mVideoDetail);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the ad manager before the base class tears down; the null check covers a
        // fragment destroyed before initView ran.
        if (mFeedsAdManager != null) {
            mFeedsAdManager.destroy();
        }
        super.onDestroy();
    }
}
