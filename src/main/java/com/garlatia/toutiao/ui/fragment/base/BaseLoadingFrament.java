package com.garlatia.toutiao.ui.fragment.base;

import android.view.View;
import android.view.ViewGroup;

import com.garlatia.toutiao.R;

/**
 * A fragment whose content (getLoadingContentLayoutId()) shows once loaded; until then a loading
 * state, and an empty state (tap to retry) when there is nothing.
 */
public abstract class BaseLoadingFrament extends BaseFragment {
    private View mContent;
    private View mLoading;
    private View mEmpty;

    public abstract int getLoadingContentLayoutId();

    @Override
    protected View getContentView() {
        View view = inflatLayout(R.layout.fragment_base_loading);
        mContent = inflatLayout(getLoadingContentLayoutId());
        ((ViewGroup) view.findViewById(R.id.fl_content)).addView(mContent);
        mLoading = view.findViewById(R.id.tv_loading);
        mEmpty = view.findViewById(R.id.tv_empty);
        mEmpty.setOnClickListener(v -> onRetry());
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        show(mLoading);
    }

    private void show(View state) {
        mContent.setVisibility(state == mContent ? View.VISIBLE : View.GONE);
        mLoading.setVisibility(state == mLoading ? View.VISIBLE : View.GONE);
        mEmpty.setVisibility(state == mEmpty ? View.VISIBLE : View.GONE);
    }

    public void showSuccess() {
        show(mContent);
    }

    public void showEmpty() {
        show(mEmpty);
    }

    /** Loads again after the empty state is tapped. */
    protected void onRetry() {
        show(mLoading);
        initData();
    }
}
