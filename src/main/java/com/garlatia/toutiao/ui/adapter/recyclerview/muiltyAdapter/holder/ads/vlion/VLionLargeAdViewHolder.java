/*
 * Binds the item through FeedsAdViewHolder, so the row is hidden until the feed manager supplies
 * an ad, and then shows that ad's title, image and tap action.
 */
package com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.vlion;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.ads.vlion.VLionBean;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.base.BaseMultiViewHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.ads.FeedsAdBean;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.FeedsAdViewHolder;

/** Shows a VLionBean as the generic feed ad row does. */
public class VLionLargeAdViewHolder extends BaseMultiViewHolder<VLionBean> {

    @Override
    public void init(VLionBean bean, BaseViewHolder holder, Context context) {
        // A new FeedsAdBean is built from the item's feed and manager on each bind;
        // FeedsAdViewHolder looks the ad up by that wrapper's hashCode, which is Object's identity
        // hash.
        new FeedsAdViewHolder().init(new FeedsAdBean(bean.getFeed(), bean.getFeedsManager()), holder, context);
    }
}
