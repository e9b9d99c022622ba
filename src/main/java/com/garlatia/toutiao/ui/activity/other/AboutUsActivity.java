/*
 * Shows a fixed about page. The base title activity hosts activity_about_us as its body, and
 * initView, after the base setup, sets a fixed title and an empty back label.
 */
package com.garlatia.toutiao.ui.activity.other;

import android.os.Bundle;
import android.view.View;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.activity.base.BaseTitleActivity;

public class AboutUsActivity extends BaseTitleActivity {

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitle("关于我们");
        setBackText("");
    }

    @Override
    public int getBodyLayoutId()
    {
        return R.layout.activity_about_us;
    }
}
