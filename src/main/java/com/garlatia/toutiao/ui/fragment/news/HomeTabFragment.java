/*
 * Each page reads its channel from the arguments that getHomeTabFragment sets. Every request goes
 * through TaskFeedList with a cursor. A cursor of 0 fetches the newest feeds and replaces the
 * list, and any other value appends after mLastId, which the previous reply supplied. Each reply's
 * feeds become ad entities from FeedsAdManager or NewsBean rows, and all other feeds are dropped.
 * The handler then ends the matching refresh or load-more indicator and switches the loading frame
 * to the content or the empty state.
 */
package com.garlatia.toutiao.ui.fragment.news;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.calrivex.sdk.rpc.AdPageType;
import com.calrivex.sdk.rpc.Feed;
import com.calrivex.sdk.rpc.FeedListReply;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garlatia.toutiao.ad.FeedsAdManager;
import com.garlatia.toutiao.contant.Constants;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskFeedList;
import com.garlatia.toutiao.net.bean.news.HomeTabBean;
import com.garlatia.toutiao.net.bean.news.NewsFeedsData;
import com.garlatia.toutiao.record.HistoryManager;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.NewsAdapter;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.news.NewsBean;
import com.garlatia.toutiao.ui.fragment.base.BaseLoadingRecyclerViewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One channel's news: newest first, pulled to refresh and paged as it scrolls, with the
 * channel's feed ads. The newest item read on a refresh is kept as the channel's last read.
 */
public class HomeTabFragment extends BaseLoadingRecyclerViewFragment {
    /**
     * The key that getHomeTabFragment writes the channel under and onCreate reads it back from.
     */
    private static final String TAB_BEAN = "tabBean";
    private HomeTabBean mTab;
    private NewsAdapter mAdapter;
    private FeedsAdManager mFeedsAdManager;
    /**
     * The cursor from the last reply. It is 0 before any reply, so a load-more at that point
     * behaves like a refresh and replaces the list.
     */
    private long mLastId;

    public static HomeTabFragment getHomeTabFragment(HomeTabBean tab) {
        HomeTabFragment fragment = new HomeTabFragment();
        Bundle args = new Bundle();
        args.putSerializable(TAB_BEAN, tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without getHomeTabFragment.
        mTab = (HomeTabBean) requireArguments().getSerializable(TAB_BEAN);
        mFeedsAdManager = new FeedsAdManager(AdPageType.NewsList, requireActivity());
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Created lazily because BaseLoadingRecyclerViewFragment.initView asks for it, and the
        // same instance is returned on every later call.
        if (mAdapter == null) {
            mAdapter = new NewsAdapter(null);
        }
        return mAdapter;
    }

    @Override
    public void requestAdapterData(boolean isFirst) {
        // Cursor 0 always fetches the newest page. isFirst only changes what happens on error.
        load(0L, isFirst);
    }

    @Override
    public void requestNextAdapterData() {
        load(mLastId, false);
    }

    /** Goes to the top and loads the newest news again. */
    public void autoRefresh() {
        mRvHome.scrollToPosition(0);
        // Passes false, so a failed auto-refresh leaves the current list on screen.
        load(0L, false);
    }

    private void load(long lastId, boolean isFirst) {
        new TaskFeedList().getFeed(mTab.getCode(), lastId, Constants.ISNEWS, new CallBack<FeedListReply>() {
            @Override
            public void response(FeedListReply reply) {
                List<MultiItemEntity> items = new ArrayList<>();
                for (Feed feed : reply.getFeedsList()) {
                    NewsFeedsData data = new NewsFeedsData(feed);
                    // A feed that is neither an ad nor news yields null and is skipped below. A
                    // null returned by getAd is dropped the same way.
                    MultiItemEntity item = data.isAd() ? mFeedsAdManager.getAd(feed) : data.isNews() ? new NewsBean(data) : null;
                    if (item != null) {
                        items.add(item);
                    }
                }
                // Tests the lastId captured for this request, not the current mLastId, so the
                // branch always matches the request that was sent.
                if (lastId == 0) {
                    mAdapter.setList(items);
                    refreshComplete();
                    if (reply.getFeedsCount() > 0) {
                        // Takes the first feed of the raw reply, before filtering, so it can be an
                        // ad entry.
                        HistoryManager.INSTANCE.setLastRead(mTab.getCode(), new NewsFeedsData(reply.getFeeds(0)).getId());
                    }
                } else {
                    mAdapter.addData(items);
                    loadMoreComplete();
                }
                // Updated on both branches, so the next load-more continues after whatever this
                // reply returned.
                mLastId = reply.getLastId();
                // For example, a refresh whose feeds are all neither ads nor news leaves the
                // adapter empty, and the empty state is shown.
                if (mAdapter.getData().isEmpty()) {
                    showEmpty();
                } else {
                    showSuccess();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                refreshComplete();
                loadMoreComplete();
                // After a failed pull or load-more, the list already shown stays visible. Only a
                // failed first load falls back to the empty state with retry.
                if (isFirst) {
                    showEmpty();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Ads are released before the fragment itself is torn down.
        mFeedsAdManager.destroy();
        super.onDestroy();
    }
}
