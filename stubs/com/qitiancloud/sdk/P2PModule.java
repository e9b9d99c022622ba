/*
 * Stand-in for the Qitian P2P video proxy (com.qitiancloud.sdk), which no registry serves: there is
 * no P2P network here, so it hands back the URL it is given.
 */
package com.qitiancloud.sdk;

public class P2PModule {
    private static final P2PModule INSTANCE = new P2PModule();

    public static P2PModule get() {
        return INSTANCE;
    }

    public String getVideoPlayUrl(String videoId, String url) {
        return url;
    }
}
