/*
 * Supplies the home pager with one HomeTabFragment per HomeTabBean in mHomeTabBeen, and that list
 * also sets the page count and tab titles. refresh replaces the list's contents, and since
 * getItemPosition returns POSITION_NONE, every page is rebuilt afterwards. setPrimaryItem records
 * the visible page so getCurrentFragment can return it.
 */
package com.garlatia.toutiao.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garlatia.toutiao.net.bean.news.HomeTabBean;
import com.garlatia.toutiao.ui.fragment.SearchKeyFragment;
import com.garlatia.toutiao.ui.fragment.news.HomeTabFragment;
import com.calrivex.sdk.rpc.Category;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HomeViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds the same list object passed to the constructor, so refresh clears and refills the
     * caller's own list.
     */
    public List<HomeTabBean> mHomeTabBeen = new LinkedList<>();
    public List<Category> mCategoryList = new ArrayList<>();

    private HomeTabFragment mCurrentFragment;
    private SearchKeyFragment searchKeyFragment;
    private final FragmentManager mFragmentManager;

    public HomeViewPagerAdapter(FragmentManager fragmentManager, List<HomeTabBean> mHomeTabBeen) {
        super(fragmentManager);
        this.mFragmentManager = fragmentManager;
        this.mHomeTabBeen = mHomeTabBeen;
    }


    @Override
    public Fragment getItem(int position) {
        HomeTabBean homeTabBean = mHomeTabBeen.get(position);
        // Marks the bean as selected before the fragment is built from it.
        homeTabBean.setChannelSelect(true);
        return HomeTabFragment.getHomeTabFragment(homeTabBean);
    }


    @Override
    public int getCount() {
        return mHomeTabBeen.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mHomeTabBeen.get(position).getTitle();
    }

    public void refresh(List<HomeTabBean> list) {
        mHomeTabBeen.clear();
        mHomeTabBeen.addAll(list);
        // Makes the pager query getCount and getItemPosition again for the new contents.
        notifyDataSetChanged();
    }

    public void refreshs(List<Category> list) {
        mCategoryList.clear();
        mCategoryList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The cast holds because getItem only creates HomeTabFragment instances, and the field
        // stays null until the pager first picks a primary page.
        mCurrentFragment = (HomeTabFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public SearchKeyFragment getSearchKeyFragment() {
        return searchKeyFragment;
    }

    public HomeTabFragment getCurrentFragment(){
        return mCurrentFragment;
    }

    // Forces all pages to be recreated whenever the data set changes.
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


}
