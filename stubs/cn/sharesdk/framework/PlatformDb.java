/*
 * Stand-in for ShareSDK (cn.sharesdk), which no registry serves. Sign-in and sharing services are
 * not rebuilt: authorize() completes with the account that a run has put on the device
 * (ShareSDK.setAccount), else fails as if the app were not installed; share() completes at once.
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

/** An account's data: openid, unionid, nickname, icon, gender and the access token. */
public class PlatformDb {
    private final Map<String, String> values = new HashMap<>();
    private final String token;

    public PlatformDb(String openId, String token, String nickname) {
        this.token = token;
        values.put("openid", openId);
        values.put("unionid", openId);
        values.put("nickname", nickname);
        values.put("icon", "");
        values.put("gender", "1");
    }

    /** The value, or "" for a key the account lacks. */
    public String get(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public String getToken() {
        return token;
    }
}
