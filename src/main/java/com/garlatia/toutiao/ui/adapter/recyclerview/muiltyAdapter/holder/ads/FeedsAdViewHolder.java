package com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.base.BaseMultiViewHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.ads.FeedsAdBean;

import ad.bean.FeedsAdData;

/**
 * Shows a feed ad (layout item_feeds_ad): the row stays hidden until the ad's request gets one,
 * then shows its title and image, and a tap does what the ad does.
 */
public class FeedsAdViewHolder extends BaseMultiViewHolder<FeedsAdBean> {

    @Override
    public void init(FeedsAdBean bean, BaseViewHolder holder, Context context) {
        FeedsAdData loaded = bean.getFeedsManager().getAd(bean.hashCode());
        if (loaded != null) {
            bind(loaded, holder);
            return;
        }
        holder.itemView.setVisibility(View.GONE);
        bean.getFeedsManager().requestFeed(bean.hashCode(), bean, data -> bind(data, holder));
    }

    private void bind(FeedsAdData data, BaseViewHolder holder) {
        holder.itemView.setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_ad_title, data.getTitle());
        setImage(holder, data.getImageUrl());
        holder.itemView.setOnClickListener(data::onClick);
    }
}
