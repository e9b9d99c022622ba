package com.garlatia.toutiao.ui.activity;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.fragment.news.HomeFragment;
import com.garlatia.toutiao.ui.fragment.user.UserFragment;
import com.garlatia.toutiao.ui.fragment.user.profit.HighTaskFragment;
import com.garlatia.toutiao.ui.fragment.video.NewVideoFragment;

/**
 * The tabs of the main screen, in order: name (also the tab's tag), icon and page. The short-video
 * tab opens its own screen when tapped, so its page is only a stand-by.
 */
public enum MainTab {
    HOME(R.string.main_tab_name_home, R.drawable.tab_home, HomeFragment.class),
    VIDEO(R.string.main_tab_name_video, R.drawable.tab_video, NewVideoFragment.class),
    SHORT_VIDEO(R.string.main_tab_name_short_video, R.drawable.tab_short_video, NewVideoFragment.class),
    TASK(R.string.main_tab_name_task, R.drawable.tab_task, HighTaskFragment.class),
    MINE(R.string.main_tab_name_user, R.drawable.tab_user, UserFragment.class);

    private final int descResource;
    private final int drawableResource;
    private final Class<?> fragmentClazz;

    MainTab(int descResource, int drawableResource, Class<?> fragmentClazz) {
        this.descResource = descResource;
        this.drawableResource = drawableResource;
        this.fragmentClazz = fragmentClazz;
    }

    public int getDescResource() {
        return descResource;
    }

    public int getDrawableResource() {
        return drawableResource;
    }

    public Class<?> getFragmentClazz() {
        return fragmentClazz;
    }
}
