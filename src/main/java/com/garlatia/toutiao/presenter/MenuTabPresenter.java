/*
 * Keeps the channel tab list and works out, on each call, the selected or unselected tabs, their
 * titles and a tab's page index. The no-argument methods use the list stored by updateAllTabs, and
 * the overloads use the list passed in.
 */
package com.garlatia.toutiao.presenter;

import com.garlatia.toutiao.net.bean.news.HomeTabBean;
import com.garlatia.toutiao.ui.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel tabs of a list screen: all of them, and the selected ones (channel type 1) that get
 * a page, in order.
 */
public class MenuTabPresenter extends BasePresenter {
    private List<HomeTabBean> mAllTabs = new ArrayList<>();

    public MenuTabPresenter(BaseActivity activity) {
        super(activity);
    }

    public void updateAllTabs(List<HomeTabBean> tabs) {
        // Replaces the list rather than refilling it, so a list returned earlier by getAllTabs
        // keeps the old tabs; null entries are dropped.
        mAllTabs = new ArrayList<>();
        for (HomeTabBean tab : tabs) {
            if (tab != null) {
                mAllTabs.add(tab);
            }
        }
    }

    public List<HomeTabBean> getAllTabs() {
        return mAllTabs;
    }

    public List<HomeTabBean> getSelectedTabs(List<HomeTabBean> all) {
        return ofChannelType(all, true);
    }

    public List<HomeTabBean> getSelectedTabs() {
        return ofChannelType(mAllTabs, true);
    }

    public List<HomeTabBean> getUnSelectedTabs() {
        return ofChannelType(mAllTabs, false);
    }

    private static List<HomeTabBean> ofChannelType(List<HomeTabBean> all, boolean selected) {
        List<HomeTabBean> tabs = new ArrayList<>();
        for (HomeTabBean tab : all) {
            // Channel type 1 means selected and any other value means unselected, so each non-null
            // tab lands in exactly one result, in its original order.
            if (tab != null && (tab.getChannelType() == 1) == selected) {
                tabs.add(tab);
            }
        }
        return tabs;
    }

    public List<String> getTabTitles(List<HomeTabBean> tabs) {
        List<String> titles = new ArrayList<>();
        // Titles follow the order of the given tabs, so title i belongs to page i.
        for (HomeTabBean tab : tabs) {
            titles.add(tab.getTitle());
        }
        return titles;
    }

    public List<String> getTabTitles() {
        return getTabTitles(getSelectedTabs());
    }

    /** The tab's page index among the selected tabs, or 0 when it has none. */
    public int indexOfSelectedTabs(HomeTabBean tab) {
        List<HomeTabBean> selected = getSelectedTabs();
        for (int i = 0; i < selected.size(); i++) {
            // Tabs are matched by code. With selected codes 5, 8, 2, a tab with code 8 gives 1,
            // and code 9 gives 0, the same as the first page.
            if (selected.get(i).getCode() == tab.getCode()) {
                return i;
            }
        }
        return 0;
    }
}
