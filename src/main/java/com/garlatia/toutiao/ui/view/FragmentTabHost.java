/*
 * setup must run before addTab. It records the fragment manager and container and registers the
 * host itself as TabHost's own listener, and the public setOnTabChangedListener only stores an
 * outside listener that is called after the switch. Each tab gets an empty placeholder View as its
 * TabHost content. A fragment that the manager already holds under the tab's tag is reused, so
 * fragments restored after recreation are not duplicated. showTab runs on attach and on every tab
 * change: it hides the previous fragment, shows or creates the next one, and commits at once.
 */
package com.garlatia.toutiao.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * A TabHost whose tabs are fragments, shown one at a time in the container: a tab's fragment is
 * added (tagged with the tab's tag) the first time it is chosen and hidden while another is shown.
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
    private final List<Tab> mTabs = new ArrayList<>();
    private Context mContext;
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private OnTabChangeListener mOnTabChangeListener;
    /**
     * The tab shown last, whose fragment is hidden on the next switch; it is null before the first
     * showTab.
     */
    private Tab mLastTab;

    private static final class Tab {
        final String tag;
        final Class<?> clazz;
        final Bundle args;
        Fragment fragment;

        Tab(String tag, Class<?> clazz, Bundle args) {
            this.tag = tag;
            this.clazz = clazz;
            this.args = args;
        }
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        setup();
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
        // Calls super, because the override below would only store the host as the outside
        // listener and not register it with TabHost.
        super.setOnTabChangedListener(this);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        mOnTabChangeListener = listener;
    }

    public void addTab(TabSpec tabSpec, Class<?> clazz, Bundle args) {
        // TabHost needs content for each tab. This zero-size view takes no space, since the
        // fragments go into the container instead.
        tabSpec.setContent(tag -> {
            View view = new View(mContext);
            view.setMinimumWidth(0);
            view.setMinimumHeight(0);
            return view;
        });
        Tab tab = new Tab(tabSpec.getTag(), clazz, args);
        // Picks up a fragment the manager restored under this tag. It is null on a fresh start,
        // and showTab then creates the fragment.
        tab.fragment = mFragmentManager.findFragmentByTag(tab.tag);
        mTabs.add(tab);
        addTab(tabSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showTab(getCurrentTabTag());
    }

    @Override
    public void onTabChanged(String tabId) {
        showTab(tabId);
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener.onTabChanged(tabId);
        }
    }

    private void showTab(String tabId) {
        Tab next = null;
        for (Tab tab : mTabs) {
            // There is no break, so if two tabs share a tag the last one added wins.
            if (tab.tag.equals(tabId)) {
                next = tab;
            }
        }
        // An unknown tag, or the tab already shown, leads to no transaction.
        if (next != null && next != mLastTab) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            // The previous fragment is hidden, not removed, so its views and state are kept for
            // the next time it is shown.
            if (mLastTab != null && mLastTab.fragment != null) {
                transaction.hide(mLastTab.fragment);
            }
            if (next.fragment == null) {
                // Created through the manager's FragmentFactory from the class name, with the
                // tab's arguments set before it is added.
                next.fragment = mFragmentManager.getFragmentFactory().instantiate(mContext.getClassLoader(), next.clazz.getName());
                next.fragment.setArguments(next.args);
                transaction.add(mContainerId, next.fragment, next.tag);
            } else {
                transaction.show(next.fragment);
            }
            // The commit runs synchronously, so the fragment is in place when this returns. It
            // also goes through after state is saved, and in that case this change can be lost on
            // restore.
            transaction.commitNowAllowingStateLoss();
            mLastTab = next;
        }
    }
}
