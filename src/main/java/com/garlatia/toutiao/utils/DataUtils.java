/*
 * Formats Unix timestamps as date strings and keeps a stored current day in preferences so that a
 * day change clears the saved ad id list. The string overloads take seconds and append three zeros
 * to get milliseconds; most return only the first ten characters, which is the yyyy-MM-dd part of
 * the default pattern.
 */
package com.garlatia.toutiao.utils;

import android.text.TextUtils;

import com.garlatia.toutiao.contant.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DataUtils {

    /**
     * The int is used directly as milliseconds, unlike the string overloads, which take seconds.
     */
    public static String getTodayDateTime(int dateTime) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        String today = df.format(new Date(dateTime));
        return today.substring(0, 10);
    }

    public static String getTodayDateTime(String datetime, String parseFormat) {
        // Null, empty or the literal text null gives an empty string; non-numeric text makes
        // Long.valueOf throw NumberFormatException.
        if (datetime == null || datetime.isEmpty() || datetime.equals("null")) return "";
        if (parseFormat == null || parseFormat.isEmpty())
            parseFormat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat df = new SimpleDateFormat(parseFormat);//设置日期格式
        // 秒级时间戳补足为毫秒
        String today = df.format(new Date(Long.valueOf(datetime + "000")));
        // A custom pattern whose output is shorter than ten characters makes substring throw.
        return today.substring(0, 10);
    }

    public static String getTodayDatesTime(String datetime) {
        if (datetime == null || datetime.isEmpty() || datetime.equals("null")) return "";
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        String today = df.format(new Date(Long.valueOf(datetime + "000")));
        return today.substring(0, 10);
    }

    public static String getTodayDateTimes(String datetime, String parseFormat) {
        if (datetime == null || datetime.isEmpty() || datetime.equals("null")) return "";
        if (parseFormat == null || parseFormat.isEmpty())
            parseFormat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat df = new SimpleDateFormat(parseFormat);//设置日期格式
        // Returns the full formatted text rather than the ten-character prefix.
        String today = df.format(new Date(Long.valueOf(datetime + "000")));
        return today;
    }

    // 判断给定日期是否为今天，并保存今天的日期
    public static boolean SameDay(String date) {
        Date dt = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 今天的日期
        String currentDate = sdf.format(dt);
        // Today's date is written before the comparison, so every call overwrites the stored day
        // whatever the result.
        ABPreferenceUtils.saveParam(Constants.KEY_TADAY, currentDate);
        // 比较
        if (currentDate.equals(date)) {
            return true;
        } else {
            return false;
        }

    }

    public static void isSameDay() {
        String kyTaday = ABPreferenceUtils.getStringParam(Constants.KEY_TADAY);
        if (!TextUtils.isEmpty(kyTaday)) {
            // SameDay also stores today, so after a day change the adids are cleared once and the
            // next call sees a match.
            if (!SameDay(kyTaday)) {
                SharedPreferencesUtils.INSTANCE.setAdids(null);
            }
        } else {
            Date dt = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String currentDate = sdf.format(dt);
            ABPreferenceUtils.saveParam(Constants.KEY_TADAY, currentDate);
        }
    }
}
