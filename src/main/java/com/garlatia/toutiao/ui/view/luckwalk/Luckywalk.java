package com.garlatia.toutiao.ui.view.luckwalk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** What the lucky walk says: the walks left today, or what the last one won. */
public class Luckywalk extends TextView {

    public Luckywalk(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void showLeft(int left) {
        setText("今日剩余" + Math.max(left, 0) + "次");
    }

    public void showWon(int coin) {
        setText("获得" + coin + "金币");
    }
}
