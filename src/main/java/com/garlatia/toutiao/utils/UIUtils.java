package com.garlatia.toutiao.utils;

import android.content.Context;

import com.app.extended.ExtendedKt;

public class UIUtils {
    private static long lastClick;
    private static long lastTxClick;

    public static void toast(String text) {
        ToastUtils.show(text);
    }

    /** True when called again within half a second of the last call. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClick < 500;
        lastClick = now;
        return fast;
    }

    /** The same for withdrawals, with a longer wait of 3 seconds. */
    public static boolean isFastTXClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastTxClick < 3000;
        lastTxClick = now;
        return fast;
    }

    public static int getScreenWidth() {
        return AppUtils.INSTANCE.getWinWidth(ExtendedKt.context());
    }

    public static int dip2px(Context context, int dp) {
        return (int) (dp * AppUtils.INSTANCE.getWinDensity(context) + 0.5f);
    }
}
