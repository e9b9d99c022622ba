/*
 * Binds timer_view, holding its frame container and the donut progress view found under the given
 * root.
 */
package com.garlatia.toutiao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.view.MyDonutProgress;

/** Binding of timer_view, written as the data-binding compiler would generate it. */
public class TimerViewBinding extends ViewDataBinding {
    public final FrameLayout flPro;
    public final MyDonutProgress donutProgress;

    public TimerViewBinding(View root) {
        super(root);
        // Views are found once in the constructor; an id missing from root leaves that field null.
        flPro = root.findViewById(R.id.fl_pro);
        donutProgress = root.findViewById(R.id.donut_progress);
    }
}
