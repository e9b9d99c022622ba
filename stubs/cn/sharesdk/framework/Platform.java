/*
 * Stand-in for ShareSDK (cn.sharesdk), which no registry serves. Sign-in and sharing services are
 * not rebuilt: authorize() completes with the account that a run has put on the device
 * (ShareSDK.setAccount), else fails as if the app were not installed; share() completes at once.
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    private final String name;
    PlatformDb account;
    private boolean authorized;
    private PlatformActionListener listener;
    private ShareParams lastShare;

    Platform(String name) {
        this.name = name;
    }

    public boolean isAuthValid() {
        return authorized && account != null;
    }

    public void removeAccount(boolean removeCookie) {
        authorized = false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disable) {
    }

    public void authorize() {
        if (account == null) {
            if (listener != null) {
                listener.onError(this, ACTION_AUTHORIZING, new IllegalStateException(name + " not installed"));
            }
            return;
        }
        authorized = true;
        if (listener != null) {
            listener.onComplete(this, ACTION_AUTHORIZING, new HashMap<>());
        }
    }

    /** The account's data comes with authorize() here, so there is nothing more to fetch. */
    public void showUser(String account) {
    }

    public PlatformDb getDb() {
        return account == null ? new PlatformDb("", "", "") : account;
    }

    public void share(ShareParams params) {
        lastShare = params;
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<>());
        }
    }

    /** What was last handed to share(), as the platform's app would have received it. */
    public ShareParams getLastShare() {
        return lastShare;
    }

    public static class ShareParams {
        private String text;
        private String title;
        private String titleUrl;
        private String url;
        private String imageUrl;
        private Bitmap imageData;
        private int shareType;

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public Bitmap getImageData() {
            return imageData;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

    }
}
