/*
 * Builds the home news tab list from the cached news categories and hands it to the home fragment.
 * requestNetFromTabData makes a HomeTabBean of item type 3 for each category, then passes the
 * selected subset and its titles to the fragment's updateUI and the full list to updateAllTabs.
 * The constructor takes the fragment from the activity, which must be a MainActivity.
 */
package com.garlatia.toutiao.presenter;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.net.bean.news.HomeTabBean;
import com.garlatia.toutiao.ui.activity.base.BaseActivity;
import com.garlatia.toutiao.ui.activity.other.MainActivity;
import com.garlatia.toutiao.ui.fragment.news.HomeFragment;
import com.garlatia.toutiao.utils.ConfigUtils;
import com.garlatia.toutiao.utils.SharedPreferencesUtils;
import com.calrivex.sdk.rpc.Category;

import java.util.ArrayList;
import java.util.List;

public class NewsFragmentPresenter extends MenuTabPresenter{
    public HomeFragment mNewsFragment;
    public  MainActivity mBaseActivity;
    public NewsFragmentPresenter(BaseActivity activity){
        super(activity);
        mBaseActivity=(MainActivity)activity;
        mNewsFragment= mBaseActivity.getNewsFragment();

    }


    public void requestNetFromTabData(){
        List<Category> list = SharedPreferencesUtils.INSTANCE.getNewsCategories();
        List<HomeTabBean> homeTabBeanList = new ArrayList<>();
        // 获得需要显示的标题
        String xiaoHua =mBaseActivity. getResources().getString(R.string.tv_news_xh);
        String xinZheng =mBaseActivity. getResources().getString(R.string.tv_news_xz);
        String jianKang =mBaseActivity. getResources().getString(R.string.tv_news_jk);
        String choose = ConfigUtils.INSTANCE.getSwitch();
        // A null or empty category cache leaves the tabs untouched.
        if (list != null && list.size() > 0) {
            // When the switch is "1", no beans are built, so the fragment and updateAllTabs
            // receive empty lists.
            if (!choose.equals("1")) {
                for (int i = 0; i < list.size(); i++) {
                    Category data = list.get(i);
                    // A null category leaves bean null, and that null entry is still added to the
                    // list at the same index.
                    HomeTabBean bean = null;
                    if (data != null) {
                        //只显示这三个分类
                        if (choose.equals("1")) {
                            if (data.getName().equals(xiaoHua) ||
                                    data.getName().equals(xinZheng) ||
                                    data.getName().equals(jianKang)) {
                                bean = new HomeTabBean(data.getId(), data.getName(), data.getTypeValue());
                                bean.setItemtype(3);
                                //默认只有xiaoHua正常显示
                                if (data.getName().equals(xiaoHua)) {
                                    bean.setChannelType(1);
                                } else {
                                    bean.setChannelType(0);
                                }
                            }
                        } else {
                            bean = new HomeTabBean(data.getId(), data.getName(), data.getTypeValue());
                            bean.setItemtype(3);
                            //默认第一个新闻，正常显示

                            if (i == 0) {
                                bean.setChannelType(1);
                            } else {
                                bean.setChannelType(0);
                            }
                        }
                    }
                    homeTabBeanList.add(bean);
                }
            }
            List<HomeTabBean> userTabs = getSelectedTabs(homeTabBeanList);
            List<String> titles = getTabTitles(userTabs);
            // 刷新标题和内容页面
            mNewsFragment.updateUI(userTabs, titles);
            updateAllTabs(homeTabBeanList);
        }
    }
}
