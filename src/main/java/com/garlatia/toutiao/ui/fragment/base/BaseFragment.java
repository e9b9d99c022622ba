/*
 * Gives every fragment the same start-up order. onCreateView takes the root view from the
 * subclass's getContentView and binds the ButterKnife fields to it, and onViewCreated then calls
 * initView and after it initData. onDestroyView releases that binding. The other helpers pass
 * calls on to the hosting BaseActivity (login check, dialogs) or to the application instance
 * (user, login state), so they need the fragment to be attached to a BaseActivity.
 */
package com.garlatia.toutiao.ui.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calrivex.sdk.rpc.User;
import com.garlatia.toutiao.MyApplication;
import com.garlatia.toutiao.ui.activity.base.BaseActivity;
import com.garlatia.toutiao.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Base of the fragments: getContentView() bound to its fields, then initView and initData. */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onCreateView and released in onDestroyView; it stays null if no view was ever
     * created.
     */
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The subclass builds the root itself, so the inflater and container passed in are not
        // used here.
        View view = getContentView();
        // Binding happens before the view is returned, so every bound field is set by the time
        // onViewCreated calls initView.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first so that the loading code in initData can use views that are already
        // set up.
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    protected abstract View getContentView();

    /**
     * Inflates with no parent, so the root element's layout_* attributes are not resolved against
     * a container.
     */
    protected View inflatLayout(int layoutRes) {
        return LayoutInflater.from(getActivity()).inflate(layoutRes, null, false);
    }

    protected void initView() {
    }

    protected void initData() {
    }

    public BaseActivity getBaseActivity() {
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        return (BaseActivity) getActivity();
    }

    public MyApplication getMyApplication() {
        return MyApplication.instance;
    }

    public User getUserBean() {
        return getMyApplication().getUser();
    }

    public boolean isLogin() {
        return getMyApplication().isLogin();
    }

    public void checkLogin(BaseActivity.CheckLoginCallBack callBack) {
        getBaseActivity().checkLogin(callBack);
    }

    public void showDialog() {
        getBaseActivity().showDialog();
    }

    public void dismissDialog() {
        // Skipped when the fragment has no activity; getActivity() returns null once it is
        // detached.
        if (getBaseActivity() != null) {
            getBaseActivity().dismissDialog();
        }
    }

    public void toast(String text) {
        ToastUtils.show(text);
    }
}
