/*
 * The constructor looks up each of HomeFragment's views by id in the given source, casts it to the
 * field's type and stores it in the fragment. Four ids also get a DebouncingOnClickListener that
 * calls the fragment's handler, and this listener ignores clicks that arrive right after an
 * earlier one. The clicked views are also kept here, so that unbind can remove their listeners.
 * unbind nulls every field, detaches every listener and clears target, so a second call throws.
 */
package com.garlatia.toutiao.ui.fragment.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.view.NewsRefreshBanner;
import com.garlatia.toutiao.ui.view.ReadArticleAwaryView;
import com.garlatia.toutiao.ui.view.TabMenuView;
import com.garlatia.toutiao.ui.view.VerticalDrawerLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds HomeFragment's fields and its four click targets. A fragment binding: the source is the
 * fragment's view. unbind may run only once.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null marks the bindings as already cleared.
   */
  private HomeFragment target;

  /**
   * These four references exist only so that unbind can detach the listeners. iv_vip and iv_task
   * have no field on the fragment, so these are their only references.
   */
  private View ivAddView;

  private View tvSearchView;

  private View ivVipView;

  private View ivTaskView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type; the quoted description goes into that error message.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mVpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'mVpViewpager'", ViewPager.class);
    target.mVdlLayout = Utils.findRequiredViewAsType(source, R.id.vdl_layout, "field 'mVdlLayout'", VerticalDrawerLayout.class);
    target.mTmvTabMenu = Utils.findRequiredViewAsType(source, R.id.tmv_tab_menu, "field 'mTmvTabMenu'", TabMenuView.class);
    // iv_add is both a field and a click target, so it is looked up once as a plain View and used
    // for both.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClickAdd'");
    target.mIvAdd = view;
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    target.mRedPoint = Utils.findRequiredView(source, R.id.red_point, "field 'mRedPoint'");
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    target.mReadArticleAwaryView = Utils.findRequiredViewAsType(source, R.id.award_view, "field 'mReadArticleAwaryView'", ReadArticleAwaryView.class);
    target.mFloatContainer = Utils.findRequiredViewAsType(source, R.id.fl_float_container, "field 'mFloatContainer'", ViewGroup.class);
    target.mLlNavigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'mLlNavigation'", LinearLayout.class);
    target.mTvNavigationText = Utils.findRequiredViewAsType(source, R.id.tv_navigation_notify_title, "field 'mTvNavigationText'", TextView.class);
    target.mLlNavigationNoLogin = Utils.findRequiredViewAsType(source, R.id.ll_navigation_default, "field 'mLlNavigationNoLogin'", LinearLayout.class);
    target.mRefreshBanner = Utils.findRequiredViewAsType(source, R.id.nrb_refresh_banner, "field 'mRefreshBanner'", NewsRefreshBanner.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClickSearch'");
    // castView checks the type for the TextView field, while the uncast view is kept for its
    // listener.
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    // Only a click target: the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_vip, "method 'onClickVip'");
    ivVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_task, "method 'onClickTask'");
    ivTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTask();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later unbind call fails at the check above.
    this.target = null;

    target.mMagicIndicator = null;
    target.mVpViewpager = null;
    target.mVdlLayout = null;
    target.mTmvTabMenu = null;
    target.mIvAdd = null;
    target.mRedPoint = null;
    target.mTvTimer = null;
    target.mReadArticleAwaryView = null;
    target.mFloatContainer = null;
    target.mLlNavigation = null;
    target.mTvNavigationText = null;
    target.mLlNavigationNoLogin = null;
    target.mRefreshBanner = null;
    target.mTvSearch = null;
    target.tv_text = null;
    // The listeners capture target, so removing them drops the last references from these views
    // back to the fragment.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivVipView.setOnClickListener(null);
    ivVipView = null;
    ivTaskView.setOnClickListener(null);
    ivTaskView = null;
  }
}
