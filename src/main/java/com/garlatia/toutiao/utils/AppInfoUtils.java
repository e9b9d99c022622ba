/*
 * Holds app-wide state in static fields: the Application, a debug flag, and a channel and version
 * code set through init, plus a token and uid set by their setters. An init overload must run
 * before getApplication returns non-null, and every overload passes through setApplication and
 * setDebug.
 */
package com.garlatia.toutiao.utils;

import android.app.Application;

/**
 * 常规应用信息封装
 */
public class AppInfoUtils {

    private static Application application;
    public static  String mToken;
    public static  String uid;
    private static boolean debug ;
    private static String channel;
    private static String versionCode;

    /**
     * Defaults the debug flag to true when no flag is given.
     */
    public static void init(Application context){
        init(context,true);
    }

    public static void init(Application context, boolean isDebug) {
        init(context,isDebug,null);
    }

    /**
     * Sets only the Application and debug flag, so channel and versionCode keep their previous
     * values, which stay null unless the five-argument overload has run.
     */
    public static void init(Application context, boolean isDebug, Class clazz) {
        setApplication(context);
        setDebug(isDebug);
    }

    public static void init(Application context, boolean isDebug, Class clazz, String channel, String versionCode) {
        setApplication(context);
        setDebug(isDebug);
        AppInfoUtils.channel = channel;
        AppInfoUtils.versionCode = versionCode;
    }


    public static Application  getApplication (){
        return  application;
    }

    private static void setApplication(Application application) {
        AppInfoUtils.application = application;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        AppInfoUtils.debug = debug;
    }


    public static String getToken() {
        return mToken;
    }

    public static void setToken(String token) {
        mToken = token;
    }

    public static String getUid() {
        return uid;
    }

    public static void setUid(String uid) {
        AppInfoUtils.uid = uid;
    }

    /**
     * Note the argument order: token first, then uid.
     */
    public static void setUidAndToken(String token, String uid) {
        setToken(token);
        setUid(uid);
    }

    public static String getChannel() {
        return channel;
    }

    public static String getVersionCode() {
        return versionCode;
    }
}
