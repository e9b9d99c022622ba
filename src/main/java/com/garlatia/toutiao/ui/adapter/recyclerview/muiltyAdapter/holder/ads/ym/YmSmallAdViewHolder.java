/*
 * Binds the item by delegating to FeedsAdViewHolder: the row stays hidden until the feed manager
 * supplies an ad, then takes its title, image and tap action.
 */
package com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.ym;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.ads.ym.YmAdBean;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.base.BaseMultiViewHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.ads.FeedsAdBean;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.FeedsAdViewHolder;

/** Shows a YmAdBean as the generic feed ad row does. */
public class YmSmallAdViewHolder extends BaseMultiViewHolder<YmAdBean> {

    @Override
    public void init(YmAdBean bean, BaseViewHolder holder, Context context) {
        // Each bind wraps the item's feed and manager in a new FeedsAdBean; FeedsAdViewHolder keys
        // the ad by that wrapper's hashCode, left as Object's identity hash by FeedsAdBean.
        new FeedsAdViewHolder().init(new FeedsAdBean(bean.getFeed(), bean.getFeedsManager()), holder, context);
    }
}
