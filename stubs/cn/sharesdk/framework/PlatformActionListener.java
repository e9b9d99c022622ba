/*
 * Stand-in for ShareSDK (cn.sharesdk), which no registry serves. Sign-in and sharing services are
 * not rebuilt: authorize() completes with the account that a run has put on the device
 * (ShareSDK.setAccount), else fails as if the app were not installed; share() completes at once.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
