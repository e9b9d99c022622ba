/*
 * Builds every screen in a fixed order: it sets the layout, binds the views with ButterKnife,
 * calls initView with the layout's root and then calls initData. It also routes login checks
 * through the login screen and reports the outcome to one stored callback. It keeps one loading
 * dialog, made on first use and dismissed on destroy.
 */
package com.garlatia.toutiao.ui.activity.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.calrivex.sdk.rpc.User;
import com.garlatia.toutiao.MyApplication;
import com.garlatia.toutiao.ui.activity.other.LoginActivity;
import com.garlatia.toutiao.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;

/**
 * Base of the screens: sets getContentLayout(), binds its views, then calls initView and initData.
 * It also asks for a login where a screen needs one, and shows a loading dialog.
 */
public abstract class BaseActivity extends FragmentActivity {
    /**
     * onActivityResult uses this request code to tell the login result apart from other results.
     */
    private static final int REQUEST_LOGIN = 0x10;
    private ProgressDialog mDialog;
    private CheckLoginCallBack mLoginCallBack;

    public interface CheckLoginCallBack {
        void loginSuccess();

        void loginFailed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayout());
        ButterKnife.bind(this);
        // The first child of the content frame is the root view of getContentLayout().
        View rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        initView(rootView, savedInstanceState);
        // initData runs after initView, so loading can rely on the views found there.
        initData();
    }

    protected abstract int getContentLayout();

    protected abstract void initView(View rootView, Bundle savedInstanceState);

    protected void initData() {
    }

    /** A transparent status bar over the screen; titleBar, when given, is kept below it. */
    public void setStatusBarImmersive(View titleBar) {
        ImmersionBar bar = ImmersionBar.with(this).transparentStatusBar();
        if (titleBar != null) {
            bar.titleBar(titleBar);
        }
        bar.init();
    }

    public MyApplication getMyApplication() {
        return (MyApplication) getApplication();
    }

    public boolean isLogin() {
        return getMyApplication().isLogin();
    }

    public void setUser(User user) {
        getMyApplication().setUser(user);
    }

    public void clearUser() {
        getMyApplication().setUser(null);
    }

    /** Runs the callback at once when logged in; else opens the login and reports how it ended. */
    public void checkLogin(CheckLoginCallBack callBack) {
        if (isLogin()) {
            callBack.loginSuccess();
            return;
        }
        // Only one pending callback is kept; a second call before the login returns replaces the
        // first.
        mLoginCallBack = callBack;
        startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN && mLoginCallBack != null) {
            CheckLoginCallBack callBack = mLoginCallBack;
            // The callback is cleared before it is called, so a callback that starts another
            // checkLogin can store its own.
            mLoginCallBack = null;
            // Success needs both RESULT_OK and a user now stored in the application. Any other
            // ending, such as backing out of the login, reports failure.
            if (resultCode == RESULT_OK && isLogin()) {
                callBack.loginSuccess();
            } else {
                callBack.loginFailed();
            }
        }
    }

    public void showDialog() {
        // The dialog is made once and reused by later calls.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setMessage("加载中...");
        }
        // A finishing activity skips showing the dialog, since its window may be going away.
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void toast(String text) {
        ToastUtils.show(text);
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the activity is destroyed, so it is not left attached to the
        // activity's window.
        dismissDialog();
        super.onDestroy();
    }
}
