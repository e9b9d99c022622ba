/*
 * Stand-in for ByteDance's app analytics (com.ss.android.common), which no registry serves.
 * Analytics is not rebuilt: the events go nowhere.
 */
package com.ss.android.common.lib;

public class EventUtils {

    public static void setRegister(String method, boolean success) {
    }
}
