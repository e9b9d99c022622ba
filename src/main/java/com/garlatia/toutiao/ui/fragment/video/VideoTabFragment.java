/*
 * Shows one tab of a video feed, where the tab is a HomeTabBean passed in through the fragment
 * arguments. The base class calls requestAdapterData for a full refresh and requestNextAdapterData
 * for the next page, and both end in sendReq, which fetches the tab's feed with the stored cursor
 * lastId. Each reply moves lastId to the server's next cursor and sets the empty or content state
 * or ends the refresh or load-more indicator. filterData and the page's ad manager then turn the
 * feeds into list items. Cursor 0 means a first page, whose rows replace the list; any other
 * cursor appends.
 */
package com.garlatia.toutiao.ui.fragment.video;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garlatia.toutiao.MyApplication;
import com.garlatia.toutiao.ad.FeedsAdManager;
import com.garlatia.toutiao.contant.Constants;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskFeedList;
import com.garlatia.toutiao.net.bean.news.HomeTabBean;
import com.garlatia.toutiao.ui.activity.other.MainActivity;
import com.garlatia.toutiao.ui.adapter.bean.VideoFeedsData;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.VideoListAdapter;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.video.VideoListBean;
import com.garlatia.toutiao.ui.fragment.base.BaseLoadingRecyclerViewFragment;
import com.calrivex.sdk.rpc.AdPageType;
import com.calrivex.sdk.rpc.Feed;
import com.calrivex.sdk.rpc.FeedListReply;
import com.sogou.feedads.api.AdClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VideoTabFragment extends BaseLoadingRecyclerViewFragment {

    private VideoListAdapter mVideoListAdapter;
    /**
     * Bundle key under which getVideoTabFragment stores the tab and onCreate reads it back.
     */
    public static final String TAB_BEAN = "tabBean";
    /**
     * Stays null when the arguments hold no tab.
     */
    private HomeTabBean mHomeTabBean;
    /**
     * Next-page cursor from the last reply; 0 asks for the first page.
     */
    private long lastId = 0L;
    private FeedsAdManager mFeedsAdManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made here, before the view exists, so filterData can use it for any reply.
        mFeedsAdManager = new FeedsAdManager(AdPageType.VideoList, getActivity());
        if (getArguments() != null) {
            Serializable tabBean = getArguments().getSerializable(TAB_BEAN);
            if (tabBean != null) {
                mHomeTabBean = ((HomeTabBean) tabBean);
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Scroll-state changes are also passed on to the feed ad SDK's AdClient.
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


    private void sendReq(boolean isShowContent, long last_id) {
        // The request sends the field lastId, and the parameter last_id only chooses between
        // append and replace. Every caller passes lastId, so the two agree.
        new TaskFeedList().getFeed(mHomeTabBean.getCode(), lastId, Constants.ISVIDEO, new CallBack<FeedListReply>() {
            @Override
            public void onError(@NotNull Throwable throwable) {
                // Both indicators are ended because the failed call may have been either a refresh
                // or a load-more.
                refreshComplete();
                loadMoreComplete();
                if (isShowContent) {
                    showEmpty();
                }
            }

            @Override
            public void response(FeedListReply reply) {
                // A null reply shows the empty view even for a background load, and it leaves
                // lastId and the indicators as they were.
                if (reply == null) {
                    showEmpty();
                    return;
                }
                // Example: a first page that returns lastId 42 makes the next
                // requestNextAdapterData send 42, and its rows are appended.
                lastId = reply.getLastId();
                if (isShowContent) {
                    if (reply.getFeedsList() == null || reply.getFeedsList().size() <= 0) {
                        showEmpty();
                    } else {
                        showSuccess();
                    }
                } else {
                    // Background loads end the indicator that matches the cursor, then tell the
                    // main screen's video fragment how many feeds arrived; that cast needs
                    // MainActivity as the host.
                    if (last_id != 0L) {// 加载更多
                        loadMoreComplete();
                    } else {
                        refreshComplete();
                    }
                    if (reply.getFeedsList() != null && reply.getFeedsList().size() > 0) {
                        ((MainActivity) getBaseActivity()).getVideoFragment().showRefreshBanner(reply.getFeedsList().size());
                    }
                }
                // Any non-empty reply becomes rows, whichever branch ran above.
                if (reply.getFeedsList() != null && reply.getFeedsList().size() > 0) {
                    List<VideoFeedsData> arrayList = new ArrayList<>();
                    for (Feed feeds : reply.getFeedsList()) {
                        VideoFeedsData feedsData = new VideoFeedsData(feeds);
                        arrayList.add(feedsData);
                    }
                    if (last_id != 0L) {// 加载更多
                        mVideoListAdapter.addData(filterData(arrayList));
                        loadMoreComplete();
                    } else {
                        mVideoListAdapter.replaceData(filterData(arrayList));
                    }
                } else if (last_id == 0L) {
                    // An empty first page shows the empty state; an empty next page keeps the list.
                    showEmpty();
                }
            }
        });
    }

    private void getDataFromNet(boolean isShowContent) {
        sendReq(isShowContent, lastId);
    }

    /**
     * Ad feeds become whatever the ad manager returns and are dropped when that is null, video
     * feeds become VideoListBean rows, and other kinds are skipped. Five feeds with one unfilled
     * ad and one other kind give three rows.
     */
    private List<MultiItemEntity> filterData(List<VideoFeedsData> data) {
        List<MultiItemEntity> multiItemEntities = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (VideoFeedsData datum : data) {
                if (datum.isAd()) {
                    MultiItemEntity ad = mFeedsAdManager.getAd(datum.getFeed());
                    if (ad != null) {
                        multiItemEntities.add(ad);
                    }
                } else if (datum.isVideo()) {
                    multiItemEntities.add(getVideo(datum));
                }
            }
        }
        return multiItemEntities;
    }

    private MultiItemEntity getVideo(VideoFeedsData feeds) {
        return new VideoListBean(feeds);
    }


    @Override
    protected void onRetry() {
        super.onRetry();
        // Retries with the current cursor and the content state shown. After a failed first page
        // lastId is still 0, so the first page is fetched again.
        getDataFromNet(true);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Built once and reused, so repeated calls return the same adapter and its rows.
        if (mVideoListAdapter == null) {
            mVideoListAdapter = new VideoListAdapter(null, "max");
        }
        return mVideoListAdapter;
    }

    @Override
    public void requestAdapterData(boolean isShowLoading) {
        // Resetting the cursor makes the reply replace the whole list.
        lastId = 0;
        getDataFromNet(isShowLoading);
    }

    @Override
    public void requestNextAdapterData() {
        // isShowContent false keeps the content view, and the reply ends the load-more indicator.
        sendReq(false, lastId);
    }


    /**
     * The tab goes into the arguments, which Android keeps across fragment re-creation, and
     * onCreate reads it from there.
     */
    public static VideoTabFragment getVideoTabFragment(HomeTabBean homeTabBean) {
        VideoTabFragment videoFragment = new VideoTabFragment();
        Bundle arg = new Bundle();
        arg.putSerializable(TAB_BEAN, homeTabBean);
        videoFragment.setArguments(arg);
        return videoFragment;
    }

    @Override
    public void onDestroy() {
        // Releases the ad manager made in onCreate before the base class tears down.
        if (mFeedsAdManager != null) {
            mFeedsAdManager.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the app-wide refresh flag here keeps the detail page from reloading for the
        // same flag.
        if (MyApplication.Companion.isRefresh()) {
            lastId = 0;
            MyApplication.Companion.setRefresh(false);
            // Unlike the detail page, this reload takes over the content state.
            sendReq(true, lastId);
        }
    }
}
