/*
 * Wraps a Feed from the RPC layer and reads its News message for display: URL, title, category,
 * source, HTML body, thumbnails and publish date. Only getId looks at the feed type; the other
 * getters always read the news part.
 */
package com.garlatia.toutiao.net.bean.news;

import com.garlatia.toutiao.utils.DataUtils;
import com.calrivex.sdk.rpc.ContentType;
import com.calrivex.sdk.rpc.Feed;
import com.calrivex.sdk.rpc.Image;

import java.util.ArrayList;
import java.util.List;

public class NewsFeedsData extends FeedsData {


    public NewsFeedsData(Feed feedData) {
        super(feedData);
    }

    @Override
    public String getUrl() {
        return getFeed().getNews().getContentUrl();
    }

    @Override
    public String getImgUrl() {
        String imgurl = "";
        // Any failure while reading the first image, such as an empty image list, is swallowed,
        // and the empty string is returned.
        try {
            imgurl = getFeed().getNews().getImages(0).getUrl();
        } catch (Exception e) {
        }
        return imgurl;
    }

    @Override
    public long getId() {
        // An ad feed carries its id in the ad message rather than the news message.
        if (getFeed().getType() == ContentType.CAd) {
            return getFeed().getAd().getId();
        }
        return getFeed().getNews().getId();
    }

    @Override
    public String getTitle() {
        return getFeed().getNews().getTitle();
    }

    @Override
    public int getCategory_id() {
        return getFeed().getNews().getCategoryId();
    }

    public List<String> getImgurls() {

        // Each thumbnail is mapped to its URL in the same order, so a news item with no thumbnails
        // gives an empty list.
        ArrayList<Image> lstImage = new ArrayList<>(getFeed().getNews().getThumbsList());
        ArrayList<String> lst = new ArrayList<>();
        for (Image image : lstImage) {
            lst.add(image.getUrl());
        }
        return lst;
    }


    public String getContentHtml() {
        return getFeed().getNews().getContentHtml();
    }

    public String getSource() {
        return getFeed().getNews().getSource();
    }

    public String getDate() {
        // The publish timestamp is turned into a string and formatted by DataUtils with the
        // pattern yyyy-MM-dd HH:mm:ss.
        return DataUtils.getTodayDateTime("" + getFeed().getNews().getPublishAt(), "yyyy-MM-dd HH:mm:ss");
    }
}
