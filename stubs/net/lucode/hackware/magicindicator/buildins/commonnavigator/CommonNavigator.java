/*
 * Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no registry
 * serves: a small working version of the members the app calls and the interfaces it implements.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** A scrolling row of the adapter's titles, the selected page's one marked and kept in view. */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final HorizontalScrollView scrollView;
    private final LinearLayout titles;
    private CommonNavigatorAdapter adapter;
    private float scrollPivotX = 0.5f;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        titles = new LinearLayout(context);
        scrollView.addView(titles, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        adapter.setObserver(this::notifyDataSetChanged);
        notifyDataSetChanged();
    }

    public IPagerTitleView getPagerTitleView(int index) {
        return (IPagerTitleView) titles.getChildAt(index);
    }

    @Override
    public void notifyDataSetChanged() {
        titles.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.addView((View) adapter.getTitleView(getContext(), i),
                    new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        onPageSelected(Math.min(selected, Math.max(adapter.getCount() - 1, 0)));
    }

    /**
     * Empty in this stub, so nothing moves while the pager is dragged and the row and title marks
     * change only on onPageSelected, whereas the library's CommonNavigator follows the scroll
     * offset, scrolling the row and passing the enter and leave fractions to its title views.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        int count = titles.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                getPagerTitleView(i).onSelected(i, count);
            } else {
                getPagerTitleView(i).onDeselected(i, count);
            }
        }
        View title = titles.getChildAt(position);
        if (title != null) {
            scrollView.smoothScrollTo((int) (title.getLeft() + title.getWidth() / 2 - scrollView.getWidth() * scrollPivotX), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
