package com.garlatia.toutiao.ui.view.luckwalk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The board of the lucky walk: a row of squares, one of them lit where the walker stands. */
public class LuckyContainerView extends LinearLayout {
    public static final int SQUARES = 8;

    public LuckyContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < SQUARES; i++) {
            TextView square = new TextView(context);
            square.setGravity(Gravity.CENTER);
            square.setText(String.valueOf(i + 1));
            addView(square, new LayoutParams(0, 120, 1));
        }
        light(0);
    }

    public void light(int index) {
        for (int i = 0; i < SQUARES; i++) {
            getChildAt(i).setBackgroundColor(i == index ? 0xFFF26161 : 0xFFEEEEEE);
        }
    }
}
