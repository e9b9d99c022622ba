/*
 * Fills NewsDetailActivity's view fields from its layout and wires two taps to its methods. On
 * unbind it nulls every field and removes both listeners, so the views no longer hold the
 * activity.
 */
package com.garlatia.toutiao.ui.activity.news;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.view.MyDonutProgress;
import com.garlatia.toutiao.ui.view.loading.SimpleMultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds NewsDetailActivity's fields and its two click targets (tv_time_guide, img_yd). unbind may
 * run only once.
 */
public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  private View imgYdView;

  private View tvTimeGuideView;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // The one-argument form searches the window's decor view, which covers the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is of another type, and the
    // message names the field.
    target.mRvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'mRvHome'", RecyclerView.class);
    target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
    target.fl_pro = Utils.findRequiredViewAsType(source, R.id.fl_pro, "field 'fl_pro'", FrameLayout.class);
    // donut_progress fills mProgressBar, while pb_read_progress fills mPbReadProgressBar; they are
    // two separate views.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'mProgressBar'", MyDonutProgress.class);
    target.mShareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'mShareImg'", SimpleDraweeView.class);
    // img_yd is both a field and a click target, so it is found once and then cast, and the
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.img_yd, "field 'img_yd' and method 'onClickYd'");
    target.img_yd = Utils.castView(view, R.id.img_yd, "field 'img_yd'", ImageView.class);
    // Kept so that unbind can clear its listener.
    imgYdView = view;
    // The debouncing listener drops a repeated tap that comes before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickYd();
      }
    });
    target.mRlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRlRefreshLayout'", SmartRefreshLayout.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mPbReadProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_read_progress, "field 'mPbReadProgressBar'", ProgressBar.class);
    target.mCommentContainer = Utils.findRequiredViewAsType(source, R.id.comment_container, "field 'mCommentContainer'", FrameLayout.class);
    target.mBottomBannerContainer = Utils.findRequiredViewAsType(source, R.id.fl_banner_bottom, "field 'mBottomBannerContainer'", FrameLayout.class);
    target.mSimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'mSimpleMultiStateView'", SimpleMultiStateView.class);
    // tv_time_guide has no field; only its click is bound, so this binding is the only place that
    // holds the view.
    view = Utils.findRequiredView(source, R.id.tv_time_guide, "method 'onClickTimeGuide'");
    tvTimeGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeGuide();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call hits the check above.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer points to views of
    // its released layout.
    target.mRvHome = null;
    target.mRlContainer = null;
    target.fl_pro = null;
    target.mProgressBar = null;
    target.mShareImg = null;
    target.img_yd = null;
    target.mRlRefreshLayout = null;
    target.mIvLogo = null;
    target.mPbReadProgressBar = null;
    target.mCommentContainer = null;
    target.mBottomBannerContainer = null;
    target.mSimpleMultiStateView = null;

    // The listeners hold the activity, so they are removed before the views are dropped.
    imgYdView.setOnClickListener(null);
    imgYdView = null;
    tvTimeGuideView.setOnClickListener(null);
    tvTimeGuideView = null;
  }
}
