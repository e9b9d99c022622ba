/*
 * Binds the item by handing it to FeedsAdViewHolder, so the row stays hidden until the feed
 * manager supplies an ad, then gets its title, image and tap action.
 */
package com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.tt;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.ads.tt.TTAdBean;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.base.BaseMultiViewHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.ads.FeedsAdBean;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.FeedsAdViewHolder;

/** Shows a TTAdBean as the generic feed ad row does. */
public class GroupAdViewHolder extends BaseMultiViewHolder<TTAdBean> {

    @Override
    public void init(TTAdBean bean, BaseViewHolder holder, Context context) {
        // A fresh FeedsAdBean wraps the item's feed and manager; FeedsAdViewHolder keys the ad by
        // that wrapper's hashCode, which FeedsAdBean leaves as Object's identity hash.
        new FeedsAdViewHolder().init(new FeedsAdBean(bean.getFeed(), bean.getFeedsManager()), holder, context);
    }
}
