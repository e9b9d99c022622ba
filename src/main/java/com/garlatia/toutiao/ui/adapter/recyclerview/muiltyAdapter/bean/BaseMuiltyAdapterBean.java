package com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A list item; its item type is the hashCode of the BaseMultiViewHolder class that shows it. */
public abstract class BaseMuiltyAdapterBean implements MultiItemEntity {
}
