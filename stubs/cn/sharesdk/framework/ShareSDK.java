/*
 * Stand-in for ShareSDK (cn.sharesdk), which no registry serves. Sign-in and sharing services are
 * not rebuilt: authorize() completes with the account that a run has put on the device
 * (ShareSDK.setAccount), else fails as if the app were not installed; share() completes at once.
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /** Puts a signed-in account of that platform's app on the device; null takes it off. */
    public static void setAccount(String platformName, PlatformDb account) {
        getPlatform(platformName).account = account;
    }
}
