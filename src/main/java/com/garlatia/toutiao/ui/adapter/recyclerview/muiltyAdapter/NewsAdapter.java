/*
 * Builds the news list adapter: the item list goes to MultiHolderAdapter, then two row binders are
 * registered, each with the layout it fills, NewsOneImageHolder with item_news_one_image and
 * NewsThreeImageHolder with item_news_three_image.
 */
package com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.news.NewsOneImageHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.news.NewsThreeImageHolder;

import java.util.List;

/** News rows with one or three images, and feed ads. */
public class NewsAdapter extends MultiHolderAdapter {

    public NewsAdapter(List<MultiItemEntity> data) {
        super(data);
        register(new NewsOneImageHolder(), R.layout.item_news_one_image);
        register(new NewsThreeImageHolder(), R.layout.item_news_three_image);
    }
}
