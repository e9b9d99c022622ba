package com.garlatia.toutiao.grpc.api

import com.garlatia.toutiao.contant.Constants
import com.garlatia.toutiao.grpc.CallBack
import com.calrivex.sdk.rpc.ContentType
import com.calrivex.sdk.rpc.FeedListReply
import com.calrivex.sdk.rpc.GeneralRequest

class TaskFeedList : BaseTask<FeedListReply>() {

    fun getFeed(categoryId: Int, lastId: Long, type: String, callBack: CallBack<FeedListReply>) {
        var type1: ContentType? = null
        if (type == Constants.ISNEWS) {
            type1 = ContentType.CNews
        } else if (type == Constants.ISVIDEO) {
            type1 = ContentType.CVideo
        } else if (type == Constants.ISCOMMENT) {
            type1 = ContentType.CComment
        }
        val request = GeneralRequest.newBuilder()
                .setCategoryId(categoryId)
                .setContentType(type1)
                .setCount(20)
                .setLastId(lastId)
                .build()
        mCallBack = callBack

        mStub.getFeed(request, this)
    }
}
