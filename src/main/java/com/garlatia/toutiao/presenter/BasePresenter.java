/*
 * Gives a screen's logic access to the activity that owns it. The application lookup, UI-thread
 * posting and toasts are all forwarded to that activity.
 */
package com.garlatia.toutiao.presenter;

import com.garlatia.toutiao.MyApplication;
import com.garlatia.toutiao.ui.activity.base.BaseActivity;

/** Logic of a screen, kept apart from its views. */
public class BasePresenter {
    /**
     * Set once by the constructor; every helper below depends on it being non-null.
     */
    BaseActivity mBaseActivity;

    public BasePresenter(BaseActivity activity) {
        mBaseActivity = activity;
    }

    public MyApplication getMyApplication() {
        return mBaseActivity.getMyApplication();
    }

    public void runOnUiThread(Runnable action) {
        mBaseActivity.runOnUiThread(action);
    }

    public void toast(String text) {
        mBaseActivity.toast(text);
    }
}
