/*
 * Stand-in for ByteDance's app analytics (com.ss.android.common), which no registry serves.
 * Analytics is not rebuilt: the events go nowhere.
 */
package com.ss.android.common.applog;

public class TeaAgent {

    public static void init(TeaConfig config) {
    }
}
