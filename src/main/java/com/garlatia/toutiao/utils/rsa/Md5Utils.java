/*
 * Hands the text to AppUtils's MD5 routine and returns its result unchanged.
 */
package com.garlatia.toutiao.utils.rsa;

import com.garlatia.toutiao.utils.AppUtils;

public class Md5Utils {

    /** 32 lowercase hex characters. */
    public static String getMd5(String text) {
        return AppUtils.INSTANCE.stringToMD5(text);
    }
}
