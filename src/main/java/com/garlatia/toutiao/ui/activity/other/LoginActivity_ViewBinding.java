/*
 * Binds LoginActivity's coin text field and routes clicks on the close icon and the login row to
 * onClickBack and onClickWeixin through debouncing listeners. unbind clears the field and both
 * listeners, and throws if called twice.
 */
package com.garlatia.toutiao.ui.activity.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatia.toutiao.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View ivCloseView;

  private View llLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root, the window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tv_coinnum = Utils.findRequiredViewAsType(source, R.id.tv_coinnum, "field 'tv_coinnum'", TextView.class);
    // The close icon has no field, only a click handler, so its view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickBack'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'onClickWeixin'");
    llLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWeixin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_coinnum = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
  }
}
