package com.garlatia.toutiao.contant;

/**
 * Keys and values shared by the app: content kinds passed to the gRPC tasks, preference keys,
 * config keys and the ids of the game pages.
 */
public class Constants {
    /** Sent as the "app_key" header of every call. */
    public static final String APP_KEY = "garlatia";

    public static final String ISNEWS = "news";
    public static final String ISVIDEO = "video";
    public static final String ISCOMMENT = "comment";
    public static final String ISGOLD = "gold";
    public static final String ISTASK = "task";
    public static final String ISAD = "ad";

    public static final String KEY_FIRST = "key_first";
    public static final String KEY_SEARCH_NUM = "key_search_num";
    public static final String KEY_LOGIN = "key_login";
    public static final String KEY_LASTTIME = "key_lasttime";
    public static final String KEY_TADAY = "key_taday";

    /** Config keys (ConfigReplyData.kvs). */
    public static final String KEY_SWITCH = "switch";
    public static final String KEY_WITHDRAWDES = "withdrawdes";

    public static final String KEY_ALIPAY = "alipay";
    public static final String KEY_WECHAT = "wechat";

    /** Kinds of cheating reported through CheatRequest. */
    public static final int CHEAT_TYPE_SIMULATOR = 1;
    public static final int CHEAT_TYPE_VIDEO_TAB = 2;
    public static final int CHEAT_TYPE_TASK_TAB = 3;

    /** Task list kinds of UserTaskAdapter. */
    public static final String reward = "reward";
    public static final String daily = "daily";

    /** The game pages (XW and DDZ) and their signing values. */
    public static final String ptype = "2";
    public static final String appid = "";
    public static final String appsecret = "";
    public static final String cid = "";
    public static final String key = "";
    public static final String xwurl = "https://h5.xw.example/";
    public static final String ddzurl = "https://h5.ddz.example/";
}
