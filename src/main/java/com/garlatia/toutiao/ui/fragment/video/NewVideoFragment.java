/*
 * mTabs feeds a FragmentStatePagerAdapter that creates one VideoTabFragment per tab. A
 * MagicIndicator bound to the same ViewPager shows the titles. initData creates the presenter, and
 * loadTabs then either hands it a saved menu or asks it to fetch the tabs. updateTabs replaces
 * mTabs and refreshes both the pager and the titles. Edits in TabMenuView go through updateMenu,
 * which updates the presenter, the pages and the saved menu in that order. setPrimaryItem records
 * the visible page, so refresh can reach it.
 */
package com.garlatia.toutiao.ui.fragment.video;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.net.bean.news.HomeTabBean;
import com.garlatia.toutiao.presenter.NewVideoFragmentPresenter;
import com.garlatia.toutiao.ui.fragment.base.BaseFragment;
import com.garlatia.toutiao.ui.view.NewsRefreshBanner;
import com.garlatia.toutiao.ui.view.TabMenuView;
import com.garlatia.toutiao.ui.view.VerticalDrawerLayout;
import com.garlatia.toutiao.ui.view.indicator.HomeTabIndicatorAdapter;
import com.garlatia.toutiao.utils.SharedPreferencesUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * The video tab: a page of videos per selected video channel, under the channel titles, and the
 * channel menu (saved under the video keys) to add and remove channels.
 */
public class NewVideoFragment extends BaseFragment {
    /**
     * Final and changed in place, because the pager adapter's getItem and getCount read this list
     * directly.
     */
    private final List<HomeTabBean> mTabs = new ArrayList<>();
    private ViewPager mViewPager;
    private HomeTabIndicatorAdapter mIndicatorAdapter;
    private NewsRefreshBanner mRefreshBanner;
    private NewVideoFragmentPresenter mPresenter;
    /**
     * Set from setPrimaryItem; it stays null until the pager first makes a page primary.
     */
    private VideoTabFragment mCurrentPage;
    private VerticalDrawerLayout mVdlLayout;
    private TabMenuView mTmvTabMenu;
    private View mRedPoint;

    @Override
    protected View getContentView() {
        return inflatLayout(R.layout.fragment_new_video);
    }

    @Override
    protected void initView() {
        View view = getView();
        mViewPager = view.findViewById(R.id.vp_viewpager);
        mRefreshBanner = view.findViewById(R.id.nrb_refresh_banner);
        // With this behavior only the visible page is resumed, and the other created pages stay at
        // STARTED.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return VideoTabFragment.getVideoTabFragment(mTabs.get(position));
            }

            @Override
            public int getCount() {
                return mTabs.size();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged, so
                // after a reorder no old fragment stays at a position that now belongs to a
                // different channel.
                return POSITION_NONE;
            }

            @Override
            public void setPrimaryItem(@NonNull android.view.ViewGroup container, int position, @NonNull Object object) {
                // The cast holds because getItem only returns VideoTabFragment instances.
                mCurrentPage = (VideoTabFragment) object;
                super.setPrimaryItem(container, position, object);
            }
        });
        CommonNavigator navigator = new CommonNavigator(getActivity());
        // Starts with no titles; updateTabs fills them through refreshData.
        mIndicatorAdapter = new HomeTabIndicatorAdapter(null, getActivity(), mViewPager);
        navigator.setAdapter(mIndicatorAdapter);
        MagicIndicator indicator = view.findViewById(R.id.magic_indicator);
        indicator.setNavigator(navigator);
        // Keeps the indicator's selection in step with swipes on the pager.
        ViewPagerHelper.bind(indicator, mViewPager);
        initTabMenu(view);
    }

    private void initTabMenu(View view) {
        mVdlLayout = view.findViewById(R.id.vdl_layout);
        mTmvTabMenu = view.findViewById(R.id.tmv_tab_menu);
        mRedPoint = view.findViewById(R.id.red_point);
        mTmvTabMenu.setVeticalDrawerLayout(mVdlLayout);
        mTmvTabMenu.setOnTabMenuChangeListener(new TabMenuView.OnTabMenuViewChangeListener() {
            @Override
            public void onClickClose(List<HomeTabBean> allTabData, boolean isChange) {
                // Closing without edits changes nothing. After edits the pager jumps to the first
                // page.
                if (isChange) {
                    updateMenu(allTabData);
                    mViewPager.setCurrentItem(0, false);
                }
            }

            @Override
            public void onClickMyChannel(HomeTabBean tab, List<HomeTabBean> allTabData, boolean isChange) {
                if (isChange) {
                    updateMenu(allTabData);
                }
                // Jumps to the tapped channel even when nothing changed. The index comes from the
                // presenter's selected list, the same list that updateTabs copied into mTabs.
                mViewPager.setCurrentItem(mPresenter.indexOfSelectedTabs(tab), false);
            }
        });
        // The red point shows until the add button has been tapped once, and that tap is saved as
        // a flag.
        mRedPoint.setVisibility(SharedPreferencesUtils.INSTANCE.getRedPointVideoShown() ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.iv_add).setOnClickListener(v -> {
            // mPresenter is created in initData, which runs after initView, so it is set by the
            // time a tap can happen.
            mTmvTabMenu.refreshList(mPresenter.getSelectedTabs(), mPresenter.getUnSelectedTabs());
            mRedPoint.setVisibility(View.GONE);
            SharedPreferencesUtils.INSTANCE.setRedPointVideoShown(true);
        });
    }

    private void updateMenu(List<HomeTabBean> allTabs) {
        mPresenter.updateAllTabs(allTabs);
        updateTabs(mPresenter.getSelectedTabs(), mPresenter.getTabTitles());
        // Saved after the presenter is updated, so the next loadTabs reads this menu instead of
        // requesting the tabs.
        SharedPreferencesUtils.INSTANCE.setVideoTabMenu(mPresenter.getAllTabs());
    }

    @Override
    protected void initData() {
        // Created here, after initView. The listeners set up in initView only use it when tapped.
        mPresenter = new NewVideoFragmentPresenter(getBaseActivity());
        loadTabs();
    }

    /** A saved menu is preferred over the categories. */
    private void loadTabs() {
        List<HomeTabBean> menu = SharedPreferencesUtils.INSTANCE.getVideoTabMenu();
        // When getVideoTabMenu returns null, the presenter requests the tabs instead.
        if (menu != null) {
            mPresenter.updateAllTabs(menu);
            updateTabs(mPresenter.getSelectedTabs(), mPresenter.getTabTitles());
        } else {
            mPresenter.requestNetFromTabData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tries again when the tab is shown again with no pages. The mPresenter check covers a
        // call that comes before initData.
        if (!hidden && mTabs.isEmpty() && mPresenter != null) {
            loadTabs();
        }
    }

    public void updateTabs(List<HomeTabBean> tabs, List<String> titles) {
        mTabs.clear();
        mTabs.addAll(tabs);
        // Because getItemPosition returns POSITION_NONE, this rebuilds every page from the new
        // list.
        mViewPager.getAdapter().notifyDataSetChanged();
        mIndicatorAdapter.refreshData(titles);
    }

    /** Loads the shown channel's newest videos again. */
    public void refresh() {
        if (mCurrentPage != null) {
            // Passes false, the same flag as a pull-to-refresh. Nothing happens when no page is
            // current.
            mCurrentPage.requestAdapterData(false);
        }
    }

    public void showRefreshBanner(int count) {
        mRefreshBanner.show(count);
    }

    public boolean isMenuOpen() {
        return !mVdlLayout.isClose();
    }

    public void closeMenu() {
        mVdlLayout.open();
    }
}
