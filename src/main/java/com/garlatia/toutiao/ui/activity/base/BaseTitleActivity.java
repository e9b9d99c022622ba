package com.garlatia.toutiao.ui.activity.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlatia.toutiao.R;

/**
 * A screen under a title bar (back text, title, optional right button). Its body is
 * getBodyLayoutId() inside fl_container, or, without one, fragments the subclass puts there.
 */
public abstract class BaseTitleActivity extends BaseActivity {
    TextView mTvBack;
    TextView mTvTitle;
    protected TextView mTvRight;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_base_title;
    }

    /** The body layout, or 0 for none. */
    public int getBodyLayoutId() {
        return 0;
    }

    /** The body goes in before the views are bound, so that subclasses can bind its views. */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if (getBodyLayoutId() != 0) {
            LayoutInflater.from(this).inflate(getBodyLayoutId(), (ViewGroup) findViewById(R.id.fl_container), true);
        }
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mTvRight.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setBackText(String text) {
        mTvBack.setText(text);
    }

    public void setRightText(String text) {
        mTvRight.setText(text);
        mTvRight.setVisibility(View.VISIBLE);
    }

    void onClickBack() {
        finish();
    }
}
