/*
 * Runs a keyword search and shows the news results. For a logged-in user, it first looks up the
 * search task and keeps it in SearchTask. A search with at least one news result then asks the
 * backend to grant that task's coins.
 */
package com.garlatia.toutiao.ui.activity.news.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivex.sdk.rpc.Feed;
import com.calrivex.sdk.rpc.FeedListReply;
import com.calrivex.sdk.rpc.SearchRequest;
import com.calrivex.sdk.rpc.TaskListReply;
import com.calrivex.sdk.rpc.TaskType;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.BaseTask;
import com.garlatia.toutiao.grpc.api.TaskGrant;
import com.garlatia.toutiao.grpc.api.TaskTask;
import com.garlatia.toutiao.net.bean.news.NewsFeedsData;
import com.garlatia.toutiao.ui.activity.base.BaseTitleActivity;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.NewsAdapter;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.news.NewsBean;
import com.garlatia.toutiao.utils.ShowRedUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the news by keyword; a tap on a result opens it. A search with results claims the
 * search task for a logged-in user.
 */
public class SearchActivity extends BaseTitleActivity {
    private NewsAdapter mAdapter;

    @Override
    public int getBodyLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitle(getString(R.string.search));
        mAdapter = new NewsAdapter(null);
        RecyclerView list = findViewById(R.id.rv_home);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        EditText keyword = findViewById(R.id.et_keyword);
        // The keyword is trimmed, so input made only of spaces counts as empty.
        findViewById(R.id.tv_do_search).setOnClickListener(v -> search(keyword.getText().toString().trim()));
    }

    @Override
    protected void initData() {
        if (!isLogin()) {
            return;
        }
        new TaskTask().getTaskByType(TaskType.Search, new CallBack<TaskListReply>() {
            @Override
            public void response(TaskListReply reply) {
                // The first task of the reply is kept, or null when there is none; with null,
                // claimTask does nothing.
                SearchTask.getInstance().setTask(reply.getTasksCount() > 0 ? reply.getTasks(0) : null);
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    private void search(String keyword) {
        // An empty keyword stops here with the hint, and no request is sent.
        if (TextUtils.isEmpty(keyword)) {
            toast(getString(R.string.search_hint));
            return;
        }
        new SearchNewsTask().search(keyword, new CallBack<FeedListReply>() {
            @Override
            public void response(FeedListReply reply) {
                List<MultiItemEntity> items = new ArrayList<>();
                for (Feed feed : reply.getFeedsList()) {
                    NewsFeedsData news = new NewsFeedsData(feed);
                    // Only feeds that NewsFeedsData marks as news are shown, so a reply with only
                    // non-news feeds counts as no result.
                    if (news.isNews()) {
                        items.add(new NewsBean(news));
                    }
                }
                // setList replaces the results of the earlier search.
                mAdapter.setList(items);
                // With no news result nothing is claimed; any news result claims the task.
                if (items.isEmpty()) {
                    toast(getString(R.string.search_none));
                } else {
                    claimTask();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The error's own message is shown as the toast.
                toast(throwable.getMessage());
            }
        });
    }

    private void claimTask() {
        // Login is checked again at claim time, along with whether a task was found.
        if (!isLogin() || SearchTask.getInstance().getTask() == null) {
            return;
        }
        // The grant reply goes to the same ShowRedUtils handler that the web screen uses when its
        // countdown ends.
        new TaskGrant().grantTask(SearchTask.getInstance().getTask(), ShowRedUtils.INSTANCE.onGrant(SearchActivity.this));
    }

    private static class SearchNewsTask extends BaseTask<FeedListReply> {
        void search(String keyword, CallBack<FeedListReply> callBack) {
            setMCallBack(callBack);
            // Asks for 20 results for the keyword; the callback is set first because this task is
            // passed to the stub to receive the reply.
            getMStub().search(SearchRequest.newBuilder().setKeyword(keyword).setCount(20).build(), this);
        }
    }
}
