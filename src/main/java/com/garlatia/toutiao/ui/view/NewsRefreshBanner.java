package com.garlatia.toutiao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** The note shown for two seconds over a list after a refresh: how many items came in. */
public class NewsRefreshBanner extends TextView {
    private final Runnable hide = () -> setVisibility(View.GONE);

    public NewsRefreshBanner(Context context) {
        this(context, null);
    }

    public NewsRefreshBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setVisibility(View.GONE);
    }

    public void show(int count) {
        setText(count > 0 ? "为您推荐了" + count + "条内容" : "暂无更新，休息一会儿吧");
        setVisibility(View.VISIBLE);
        removeCallbacks(hide);
        postDelayed(hide, 2000);
    }
}
