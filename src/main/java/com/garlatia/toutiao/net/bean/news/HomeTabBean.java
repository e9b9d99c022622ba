package com.garlatia.toutiao.net.bean.news;

import java.io.Serializable;

/** A channel tab: a category's id (code), name and content type, and how the tab menu shows it. */
public class HomeTabBean implements Serializable {
    private final int code;
    private final String title;
    private final int type;
    private int itemtype;
    /** 1 for a channel shown by default, 0 for one the user may add. */
    private int channelType;
    private boolean channelSelect;

    public HomeTabBean(int code, String title, int type) {
        this.code = code;
        this.title = title;
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setItemtype(int itemtype) {
        this.itemtype = itemtype;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setChannelSelect(boolean channelSelect) {
        this.channelSelect = channelSelect;
    }
}
