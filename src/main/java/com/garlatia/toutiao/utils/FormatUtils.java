package com.garlatia.toutiao.utils;

import java.text.DecimalFormat;
import java.util.Locale;

public class FormatUtils {

    /** Two decimals, e.g. 12.5 gives "12.50". */
    public static String decimalFormatTwo(float value) {
        return new DecimalFormat("0.00").format(value);
    }

    /** A countdown's rest as "mm:ss". */
    public static String formatMillisToTime(long millis) {
        return formatSecondToTime(millis / 1000);
    }

    /** A duration in seconds as "mm:ss", or "h:mm:ss" from an hour on. */
    public static String formatSecondToTime(long seconds) {
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
