/*
 * Lists the user's favorite news or videos. Each tab click makes a fresh adapter of the matching
 * kind, fetches the first page of favorites of that type, and wraps each feed in the bean that
 * adapter binds. News is shown first.
 */
package com.garlatia.toutiao.ui.activity.user;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivex.sdk.rpc.Feed;
import com.calrivex.sdk.rpc.FeedListReply;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.contant.Constants;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskCollectionFeedList;
import com.garlatia.toutiao.net.bean.news.NewsFeedsData;
import com.garlatia.toutiao.ui.activity.base.BaseTitleActivity;
import com.garlatia.toutiao.ui.adapter.bean.VideoFeedsData;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.MultiHolderAdapter;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.NewsAdapter;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.VideoListAdapter;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.news.NewsBean;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.video.VideoListBean;

import java.util.ArrayList;
import java.util.List;

/** The user's favorites, news or videos; a tap opens the item. */
public class UserCollectionActivity extends BaseTitleActivity {
    /**
     * One list is reused by both tabs, and only its adapter changes.
     */
    private RecyclerView mList;

    @Override
    public int getBodyLayoutId() {
        return R.layout.activity_user_collection;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitle(getString(R.string.my_collection));
        mList = findViewById(R.id.rv_home);
        mList.setLayoutManager(new LinearLayoutManager(this));
        // Each tab click refetches, even for the tab already shown.
        findViewById(R.id.tv_tab_news).setOnClickListener(v -> show(Constants.ISNEWS));
        findViewById(R.id.tv_tab_video).setOnClickListener(v -> show(Constants.ISVIDEO));
        show(Constants.ISNEWS);
    }

    private void show(String type) {
        boolean news = Constants.ISNEWS.equals(type);
        // A new adapter per call drops the previous tab's items at once; "min" is passed to
        // VideoListAdapter unchanged.
        MultiHolderAdapter adapter = news ? new NewsAdapter(null) : new VideoListAdapter(null, "min");
        mList.setAdapter(adapter);
        // Offset 0 asks for the first page only.
        new TaskCollectionFeedList().getFavorite(0L, type, new CallBack<FeedListReply>() {
            @Override
            public void response(FeedListReply reply) {
                // The callback fills the adapter captured for its own call, so a late reply for an
                // earlier tab goes to the detached adapter and not the one shown.
                List<MultiItemEntity> items = new ArrayList<>();
                for (Feed feed : reply.getFeedsList()) {
                    // Each feed is wrapped as news or video to match the adapter in use, since
                    // each adapter binds only its own bean kind.
                    items.add(news ? new NewsBean(new NewsFeedsData(feed)) : new VideoListBean(new VideoFeedsData(feed)));
                }
                adapter.setList(items);
            }

            @Override
            public void onError(Throwable throwable) {
                toast(throwable.getMessage());
            }
        });
    }
}
