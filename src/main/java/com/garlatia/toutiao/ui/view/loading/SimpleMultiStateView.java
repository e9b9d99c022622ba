/*
 * The children from the layout are the content. showState hides or shows all of them at once and
 * adds at most one inflated state view on top, removing the previous one first. Layout id 0 means
 * content, so the resource setters must run before build() or showErrorView, or those calls show
 * the content instead.
 */
package com.garlatia.toutiao.ui.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows either its content (the child views from the layout) or a state layout: loading (the
 * first state after build()) or retry (error), whose tap calls the reload listener.
 */
public class SimpleMultiStateView extends FrameLayout {
    private int retryResource;
    private int loadingResource;
    private View stateView;
    private OnReLoadListener onReLoadListener;

    public interface OnReLoadListener {
        void onReload();
    }

    public SimpleMultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The empty and no-network states are given for completeness; nothing shows them yet. */
    public SimpleMultiStateView setEmptyResource(int layout) {
        return this;
    }

    public SimpleMultiStateView setRetryResource(int layout) {
        retryResource = layout;
        return this;
    }

    public SimpleMultiStateView setLoadingResource(int layout) {
        loadingResource = layout;
        return this;
    }

    public SimpleMultiStateView setNoNetResource(int layout) {
        return this;
    }

    public SimpleMultiStateView build() {
        showState(loadingResource, false);
        return this;
    }

    public void setonReLoadlistener(OnReLoadListener listener) {
        onReLoadListener = listener;
    }

    public void showContent() {
        showState(0, false);
    }

    public void showErrorView() {
        showState(retryResource, true);
    }

    private void showState(int layout, boolean reloads) {
        if (stateView != null) {
            // Removed before the loop so that the loop touches only content children and the old
            // state view isn't left behind under the new one.
            removeView(stateView);
            stateView = null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(layout == 0 ? VISIBLE : GONE);
        }
        if (layout != 0) {
            // Inflated against this view for its layout params but attached only after the loop,
            // so the loop doesn't hide it.
            stateView = LayoutInflater.from(getContext()).inflate(layout, this, false);
            if (reloads) {
                stateView.setOnClickListener(v -> {
                    // The listener is read at tap time, so one set after showErrorView still takes
                    // effect.
                    if (onReLoadListener != null) {
                        onReLoadListener.onReload();
                    }
                });
            }
            addView(stateView);
        }
    }
}
