/*
 * Reads device facts from Build and app facts from the package manager, going through AppUtils for
 * the device id and the package info.
 */
package com.garlatia.toutiao.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class SystemUtils {

    /** The device id (IMEI where it may be read, else "0"). */
    public static String getIMEI(Context context) {
        return AppUtils.INSTANCE.getDeviceId(context);
    }

    public static String getSystemModel() {
        // Each Build field is a fixed value for the running device.
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = AppUtils.INSTANCE.getPackageInfo(context);
        // Without package info the version code is 0.
        return info == null ? 0 : info.versionCode;
    }

    /** The channel named by the manifest's meta-data "CHANNEL", or "" without one. */
    public static String getAppMetaData(Context context) {
        try {
            // GET_META_DATA is needed; without it metaData comes back null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                // String.valueOf keeps a numeric meta-data value usable: an integer 101 in the
                // manifest gives "101".
                return String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // an app always finds itself
        }
        return "";
    }
}
