package com.garlatia.toutiao.utils;

import android.content.Context;

import com.app.extended.ExtendedKt;

public class UIUtils {
    private static long lastClick;
    private static long lastTxClick;

    public static void toast(String text) {
        ToastUtils.show(text);
    }

    /**
     * The click guard the screens call before acting: true when the click may go ahead, that is
     * when half a second has passed since the last click that went ahead.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClick < 500) {
            return false;
        }
        lastClick = now;
        return true;
    }

    /** The same for withdrawals, with a longer wait of 3 seconds. */
    public static boolean isFastTXClick() {
        long now = System.currentTimeMillis();
        if (now - lastTxClick < 3000) {
            return false;
        }
        lastTxClick = now;
        return true;
    }

    public static int getScreenWidth() {
        return AppUtils.INSTANCE.getWinWidth(ExtendedKt.context());
    }

    public static int dip2px(Context context, int dp) {
        return (int) (dp * AppUtils.INSTANCE.getWinDensity(context) + 0.5f);
    }
}
