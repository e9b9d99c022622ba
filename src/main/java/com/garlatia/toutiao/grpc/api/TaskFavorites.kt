/*
 * Toggles a favorite: one request of category, content id and raw type number goes to
 * deleteFavorite when checked is true and to setFavorite otherwise.
 */
package com.garlatia.toutiao.grpc.api

import com.calrivex.sdk.rpc.EmptyReply
import com.calrivex.sdk.rpc.GeneralRequest
import com.garlatia.toutiao.grpc.CallBack

/** Unfavorites a content that is a favorite (checked), else favorites it. */
class TaskFavorites : BaseTask<EmptyReply>() {

    fun doFavorite(categoryId: Int, id: Long, checked: Boolean, type: Int, callBack: CallBack<EmptyReply>) {
        val request = GeneralRequest.newBuilder()
                .setCategoryId(categoryId)
                .setContentId(id)
                .setContentTypeValue(type)
                .build()
        mCallBack = callBack
        if (checked) mStub.deleteFavorite(request, this) else mStub.setFavorite(request, this)
    }
}
