package com.garlatia.toutiao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A drawer over a menu: the drawer (the last child) is open when it covers the menu (the first
 * child), and close() puts it away to show the menu.
 */
public class VerticalDrawerLayout extends FrameLayout {
    private boolean menuShown;

    public VerticalDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        menu().setVisibility(View.GONE);
    }

    private View menu() {
        return getChildAt(0);
    }

    private View drawer() {
        return getChildAt(getChildCount() - 1);
    }

    /** The drawer moves only through open() and close(), so there is no dragging to turn off. */
    public void setCanTouch(boolean canTouch) {
    }

    /** Whether the menu is closed, that is covered by the drawer. */
    public boolean isClose() {
        return !menuShown;
    }

    /** Covers the menu again with the drawer. */
    public void open() {
        menuShown = false;
        menu().setVisibility(View.GONE);
        drawer().setVisibility(View.VISIBLE);
    }

    /** Uncovers the menu. */
    public void close() {
        menuShown = true;
        menu().setVisibility(View.VISIBLE);
        drawer().setVisibility(View.GONE);
    }
}
