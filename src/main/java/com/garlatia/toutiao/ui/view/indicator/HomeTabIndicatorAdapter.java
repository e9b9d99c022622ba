/*
 * Feeds the navigator one title view per stored title. The navigator reads getCount, builds each
 * view through getTitleView, then calls onSelected or onDeselected on the views to restyle them as
 * pages change. Titles are copied in, so refreshData replaces them and notifyDataSetChanged makes
 * the navigator ask again.
 */
package com.garlatia.toutiao.ui.view.indicator;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/** The channel titles over the pages; a tap on one shows its page. */
public class HomeTabIndicatorAdapter extends CommonNavigatorAdapter {
    private final List<String> mTitles = new ArrayList<>();
    private final ViewPager mViewPager;

    public HomeTabIndicatorAdapter(List<String> titles, Context context, ViewPager viewPager) {
        mViewPager = viewPager;
        // A null list gives an adapter with no titles.
        if (titles != null) {
            mTitles.addAll(titles);
        }
    }

    public void refreshData(List<String> titles) {
        mTitles.clear();
        mTitles.addAll(titles);
        notifyDataSetChanged();
    }

    /**
     * Empties the titles, so getCount answers 0 afterwards.
     */
    public void onDestroy() {
        mTitles.clear();
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        TitleView title = new TitleView(context);
        title.setText(mTitles.get(index));
        // Each view keeps its own index, so a tap selects that page of the ViewPager.
        title.setOnClickListener(v -> mViewPager.setCurrentItem(index));
        return title;
    }

    /** A title that turns red and larger while its page is shown. */
    private static class TitleView extends TextView implements IPagerTitleView {
        TitleView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            // Padding is in pixels, 30 on each side.
            setPadding(30, 0, 30, 0);
        }

        @Override
        public void onSelected(int index, int totalCount) {
            setTextColor(Color.parseColor("#F26161"));
            setTextSize(18);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            setTextColor(Color.parseColor("#333333"));
            setTextSize(16);
        }
    }
}
