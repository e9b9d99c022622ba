package com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.base;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.garlatia.toutiao.R;

/**
 * Binds one kind of list item to its row; the adapters pick it by the item's type. The image
 * helpers load a URL into the row's image views (iv_image, iv_image1 to 3, iv_image_large).
 */
public abstract class BaseMultiViewHolder<T> {

    public abstract void init(T bean, BaseViewHolder holder, Context context);

    protected void setImage(BaseViewHolder holder, String url) {
        show(holder, R.id.iv_image, url);
    }

    protected void setImage1(BaseViewHolder holder, String url) {
        show(holder, R.id.iv_image1, url);
    }

    protected void setImage2(BaseViewHolder holder, String url) {
        show(holder, R.id.iv_image2, url);
    }

    protected void setImage3(BaseViewHolder holder, String url) {
        show(holder, R.id.iv_image3, url);
    }

    protected void setImageLarge(BaseViewHolder holder, String url) {
        show(holder, R.id.iv_image_large, url);
    }

    private static void show(BaseViewHolder holder, int id, String url) {
        ((SimpleDraweeView) holder.getView(id)).setImageURI(url);
    }
}
