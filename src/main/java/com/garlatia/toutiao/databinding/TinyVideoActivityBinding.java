/*
 * Binds tiny_video_activity, holding its close icon and timer view looked up from the given root.
 */
package com.garlatia.toutiao.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.view.TimerView;

/** Binding of tiny_video_activity, written as the data-binding compiler would generate it. */
public class TinyVideoActivityBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final TimerView timerView;

    public TinyVideoActivityBinding(View root) {
        super(root);
        // Each lookup runs once here; an id missing from root leaves that field null.
        ivClose = root.findViewById(R.id.iv_close);
        timerView = root.findViewById(R.id.timer_view);
    }
}
