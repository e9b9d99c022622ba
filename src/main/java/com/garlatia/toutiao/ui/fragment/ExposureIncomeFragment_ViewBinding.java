/*
 * Binds an ExposureIncomeFragment to its layout. The constructor fills two view fields and sets
 * click handlers that call the fragment's share methods, and unbind undoes each of those steps
 * once.
 */
package com.garlatia.toutiao.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.view.ReadArticleAwaryView;

public class ExposureIncomeFragment_ViewBinding implements Unbinder {
  private ExposureIncomeFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f0901d1;

  private View view7f0901cf;

  @UiThread
  public ExposureIncomeFragment_ViewBinding(final ExposureIncomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.mTvHasGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_has_get_money, "field 'mTvHasGetMoney'", TextView.class);
    target.mReadArticleAwaryView = Utils.findRequiredViewAsType(source, R.id.award_view, "field 'mReadArticleAwaryView'", ReadArticleAwaryView.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat_friend, "method 'onClickShareWeChatFriend'");
    view7f0901d1 = view;
    // The debouncing listener ignores clicks that arrive before its re-enable message runs on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShareWeChatFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_comment, "method 'onClickShareWeChatComment'");
    view7f0901cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShareWeChatComment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExposureIncomeFragment target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHasGetMoney = null;
    target.mReadArticleAwaryView = null;

    // Clearing the listeners releases the handlers' reference to the fragment.
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
    view7f0901cf.setOnClickListener(null);
    view7f0901cf = null;
  }
}
