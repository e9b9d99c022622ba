package com.garlatia.toutiao.grpc.api

import com.garlatia.toutiao.contant.Constants
import com.garlatia.toutiao.grpc.CallBack
import com.calrivex.sdk.rpc.ContentType
import com.calrivex.sdk.rpc.FeedListReply
import com.calrivex.sdk.rpc.GeneralRequest

class TaskFavoriteList : BaseTask<FeedListReply>() {

    fun getFavorite(type: String, lastId: Long, callBack: CallBack<FeedListReply>) {
        var type1: ContentType? = null
        if (type == Constants.ISNEWS) {
            type1 = ContentType.CNews
        } else if (type == Constants.ISVIDEO) {
            type1 = ContentType.CVideo
        } else if (type == "comment") {
            type1 = ContentType.CComment
        }
        val request = GeneralRequest.newBuilder()
                .setContentType(type1)
                .setCount(20)
                .setLastId(lastId)
                .build()
        mCallBack = callBack
        mStub.getFavorite(request, this)
    }
}
