/*
 * Adapts one news feed record to a list item by forwarding each getter to the wrapped
 * NewsFeedsData. It picks a one-image or three-image holder from the number of image urls. Some
 * getters read a field with a different name: getHas_redbag returns the coin value, getTopic
 * returns the title and getUrlMd5 returns the HTML content.
 */
package com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.news;

import android.text.TextUtils;

import com.garlatia.toutiao.net.bean.news.NewsFeedsData;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.BaseMuiltyAdapterBean;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.news.NewsOneImageHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.news.NewsThreeImageHolder;

import java.util.List;

/**
 * 新闻列表布局。将新闻的数据和对应的itemType 进行绑定。
 */

public class NewsBean extends BaseMuiltyAdapterBean {


    private final NewsFeedsData mFeed;

    public NewsBean(NewsFeedsData feed) {
        mFeed = feed;
    }

    public long getId() {
        return mFeed.getId();
    }

    public int getCategory_id() {
        return mFeed.getCategory_id();
    }

    public int getHas_redbag() {
        return mFeed.getCoin();
    }

    public String getUrl() {
        return mFeed.getUrl();
    }

    public String getUrlMd5() {
        return mFeed.getContentHtml();
    }

    /**
     * Returns true when the content HTML is null or empty. For example, "" gives true and
     * "<p>x</p>" gives false.
     */
    public boolean isWebContent() {
        if (TextUtils.isEmpty(mFeed.getContentHtml())) {
            return true;
        } else {
            return false;
        }
    }

    public String getImageUrl() {
        return mFeed.getImgUrl();
    }

    public String getTopic() {
        return mFeed.getTitle();
    }

    public String getSource() {
        return mFeed.getSource();
    }

    public String getDate() {
        return mFeed.getDate();
    }


    @Override
    public int getItemType() {
        // A null or empty list takes the one-image holder. For example, 0 to 2 urls give one
        // image and 3 or more give three images.
        List<String> imgUrls = getImageUrls();
        if (imgUrls != null) {
            if (imgUrls.size() < 3) {
                return NewsOneImageHolder.class.hashCode();
            } else {
                return NewsThreeImageHolder.class.hashCode();
            }
        }
        return NewsOneImageHolder.class.hashCode();
    }

    /**
     * getItemType calls this on every call, and a null result takes the same one-image branch as
     * fewer than three urls.
     */
    public List<String> getImageUrls() {
        return mFeed.getImgurls();
    }


    public NewsFeedsData getFeed() {
        return mFeed;
    }
}
