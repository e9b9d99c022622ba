/*
 * Builds the video tab list from the cached video categories and hands it to the video fragment.
 * requestNetFromTabData reads the categories and a config switch and makes a HomeTabBean of item
 * type 3 for each category it keeps. It then passes the selected subset and its titles to the
 * fragment, and the full list to updateAllTabs. The constructor takes the fragment from the
 * activity, which must be a MainActivity.
 */
package com.garlatia.toutiao.presenter;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.net.bean.news.HomeTabBean;
import com.garlatia.toutiao.ui.activity.base.BaseActivity;
import com.garlatia.toutiao.ui.activity.other.MainActivity;
import com.garlatia.toutiao.ui.fragment.video.NewVideoFragment;
import com.garlatia.toutiao.utils.ConfigUtils;
import com.garlatia.toutiao.utils.SharedPreferencesUtils;
import com.calrivex.sdk.rpc.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频页面
 */

public class NewVideoFragmentPresenter extends MenuTabPresenter{
    public  NewVideoFragment mVideoFragment;
    public  MainActivity mBaseActivity;
    public NewVideoFragmentPresenter(BaseActivity activity){
        super(activity);
        mBaseActivity=(MainActivity)activity;
        mVideoFragment= mBaseActivity.getVideoFragment();
    }
    public void requestNetFromTabData(){
        List<Category> list = SharedPreferencesUtils.INSTANCE.getVideoCategories();
        String banShu = mBaseActivity.getResources().getString(R.string.tv_news_gx);
        String keChuang = mBaseActivity.getResources().getString(R.string.tv_news_ky);
        String shiPin = mBaseActivity.getResources().getString(R.string.tv_news_sh);
        String choose = ConfigUtils.INSTANCE.getSwitch();
        List<HomeTabBean> homeTabBeanList = new ArrayList<>();
        // A null or empty category cache leaves the tabs untouched.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Category data = list.get(i);

                // 获得标题名称
                if (choose.equals("1")) {
                    //只显示这三个分类
                    if (data.getName().equals(banShu) ||
                            data.getName().equals(keChuang) ||
                            data.getName().equals(shiPin)) {
                        HomeTabBean bean = new HomeTabBean(data.getId(), data.getName(), data.getTypeValue());
                        bean.setItemtype(3);
                        //默认只有banShu正常显示
                        if (data.getName().equals(banShu)) {
                            bean.setChannelType(1);
                        } else {
                            bean.setChannelType(0);
                        }
                        homeTabBeanList.add(bean);
                    }
                } else {
                    HomeTabBean bean = new HomeTabBean(data.getId(), data.getName(), data.getTypeValue());
                    bean.setItemtype(3);
                    //默认第一个新闻正常显示
                    if (i == 0) {
                        bean.setChannelType(1);
                    }
                    homeTabBeanList.add(bean);
                }

            }
            //该方法用来获得用户自己添加的标签//没有添加的标签
            List<HomeTabBean> userTabs = getSelectedTabs(homeTabBeanList);
            List<String> titles = getTabTitles(userTabs);
            // 刷新标题和内容页面
            mVideoFragment.updateTabs(userTabs, titles);

            updateAllTabs(homeTabBeanList);
        }

    }

    public void getSearchKey() {
    }
}
