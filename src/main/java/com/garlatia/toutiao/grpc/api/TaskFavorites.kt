package com.garlatia.toutiao.grpc.api

import com.calrivex.sdk.rpc.EmptyReply
import com.calrivex.sdk.rpc.GeneralRequest
import com.garlatia.toutiao.grpc.CallBack

/** Favorites (checked) or unfavorites a content of the given content type. */
class TaskFavorites : BaseTask<EmptyReply>() {

    fun doFavorite(categoryId: Int, id: Long, checked: Boolean, type: Int, callBack: CallBack<EmptyReply>) {
        val request = GeneralRequest.newBuilder()
                .setCategoryId(categoryId)
                .setContentId(id)
                .setContentTypeValue(type)
                .build()
        mCallBack = callBack
        if (checked) mStub.setFavorite(request, this) else mStub.deleteFavorite(request, this)
    }
}
