/*
 * Holds the Bugly application ID as a public static constant.
 */
package com.garlatia.toutiao.globle;

public class ConstantThreePart {
      //bugly的APP_ID
    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

}
