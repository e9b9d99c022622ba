package com.garlatia.toutiao.ui.view.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A floating ad spot over a screen. */
public class TAFloatView extends FrameLayout {

    public TAFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
