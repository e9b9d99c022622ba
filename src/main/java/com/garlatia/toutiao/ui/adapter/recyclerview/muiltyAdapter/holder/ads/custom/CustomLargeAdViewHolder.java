/*
 * Binds the item through FeedsAdViewHolder, so the row is hidden until the feed manager returns an
 * ad, and then shows that ad's title, image and tap action.
 */
package com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.custom;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.ads.CustomAdBean;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.base.BaseMultiViewHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.ads.FeedsAdBean;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.FeedsAdViewHolder;

/** Shows a CustomAdBean as the generic feed ad row does. */
public class CustomLargeAdViewHolder extends BaseMultiViewHolder<CustomAdBean> {

    @Override
    public void init(CustomAdBean bean, BaseViewHolder holder, Context context) {
        // A new FeedsAdBean is made from the item's feed and manager on every bind;
        // FeedsAdViewHolder looks the ad up by that wrapper's hashCode, Object's identity hash.
        new FeedsAdViewHolder().init(new FeedsAdBean(bean.getFeed(), bean.getFeedsManager()), holder, context);
    }
}
