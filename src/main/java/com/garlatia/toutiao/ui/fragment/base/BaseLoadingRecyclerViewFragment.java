/*
 * Puts a SmartRefreshLayout with a RecyclerView into the loading frame's content area. initView
 * first calls super, which shows the loading state, then wires the views, the adapter and both
 * gestures. initData makes the first request with true. A subclass calls refreshComplete or
 * loadMoreComplete when a request ends, so that the layout stops the matching indicator.
 */
package com.garlatia.toutiao.ui.fragment.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlatia.toutiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A list with pull-to-refresh (requestAdapterData) and load-more (requestNextAdapterData) in the
 * loading frame; the first load runs in initData.
 */
public abstract class BaseLoadingRecyclerViewFragment extends BaseLoadingFrament {
    protected RecyclerView mRvHome;
    private SmartRefreshLayout mRefreshLayout;

    public abstract RecyclerView.Adapter getAdapter();

    public abstract void requestAdapterData(boolean isFirstOrShowLoading);

    public abstract void requestNextAdapterData();

    @Override
    public int getLoadingContentLayoutId() {
        return R.layout.fragment_base_recycler;
    }

    @Override
    protected void initView() {
        super.initView();
        // getView() is non-null here because BaseFragment calls initView from onViewCreated.
        mRefreshLayout = getView().findViewById(R.id.refreshLayout);
        mRvHome = getView().findViewById(R.id.rv_home);
        mRvHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvHome.setAdapter(getAdapter());
        // A pull passes false, unlike initData's true, so a subclass can tell a pull from the
        // first load.
        mRefreshLayout.setOnRefreshListener(layout -> requestAdapterData(false));
        mRefreshLayout.setOnLoadMoreListener(layout -> requestNextAdapterData());
    }

    @Override
    protected void initData() {
        // The loading frame's onRetry also calls initData, so tapping the empty state repeats this
        // request with true.
        requestAdapterData(true);
    }

    public void loadMoreComplete() {
        mRefreshLayout.finishLoadMore();
    }

    public void refreshComplete() {
        mRefreshLayout.finishRefresh();
    }

    public void setLoadingEnable(boolean enable) {
        mRefreshLayout.setEnableLoadMore(enable);
    }

    public void setRefreshEnable(boolean enable) {
        mRefreshLayout.setEnableRefresh(enable);
    }
}
