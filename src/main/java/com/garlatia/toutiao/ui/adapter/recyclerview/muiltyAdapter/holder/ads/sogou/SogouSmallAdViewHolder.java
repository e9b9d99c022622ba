/*
 * Binds the item by delegating to FeedsAdViewHolder: the row stays hidden until the feed manager
 * returns an ad, then gets that ad's title, image and tap action.
 */
package com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.sogou;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.ads.sogou.SogouAdBean;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.base.BaseMultiViewHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.ads.FeedsAdBean;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.FeedsAdViewHolder;

/** Shows a SogouAdBean as the generic feed ad row does. */
public class SogouSmallAdViewHolder extends BaseMultiViewHolder<SogouAdBean> {

    @Override
    public void init(SogouAdBean bean, BaseViewHolder holder, Context context) {
        // Every bind wraps the item's feed and manager in a new FeedsAdBean; FeedsAdViewHolder
        // keys the ad by the wrapper's hashCode, which FeedsAdBean leaves as Object's identity
        // hash.
        new FeedsAdViewHolder().init(new FeedsAdBean(bean.getFeed(), bean.getFeedsManager()), holder, context);
    }
}
