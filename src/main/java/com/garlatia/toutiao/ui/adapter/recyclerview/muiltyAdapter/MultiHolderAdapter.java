package com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter;

import android.util.SparseArray;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.base.BaseMultiViewHolder;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.ads.FeedsAdViewHolder;

import java.util.List;

/**
 * A list of mixed items: each item's type is the hashCode of the BaseMultiViewHolder class that
 * binds it, registered here with its row layout. Feed ads are registered for every list.
 */
public abstract class MultiHolderAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private final SparseArray<BaseMultiViewHolder<MultiItemEntity>> mHolders = new SparseArray<>();

    protected MultiHolderAdapter(List<MultiItemEntity> data) {
        super(data);
        register(new FeedsAdViewHolder(), R.layout.item_feeds_ad);
    }

    @SuppressWarnings("unchecked")
    protected void register(BaseMultiViewHolder<? extends MultiItemEntity> holder, int layout) {
        mHolders.put(holder.getClass().hashCode(), (BaseMultiViewHolder<MultiItemEntity>) holder);
        addItemType(holder.getClass().hashCode(), layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        mHolders.get(item.getItemType()).init(item, holder, getContext());
    }
}
