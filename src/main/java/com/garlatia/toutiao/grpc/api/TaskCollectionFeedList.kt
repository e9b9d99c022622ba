/*
 * Requests one page of 20 favorite items for the news or video list, using lastId as the paging
 * cursor.
 */
package com.garlatia.toutiao.grpc.api

import com.garlatia.toutiao.contant.Constants
import com.garlatia.toutiao.grpc.CallBack
import com.calrivex.sdk.rpc.ContentType
import com.calrivex.sdk.rpc.FeedListReply
import com.calrivex.sdk.rpc.GeneralRequest

class TaskCollectionFeedList : BaseTask<FeedListReply>() {

    fun getFavorite(lastId: Long, type: String, callBack: CallBack<FeedListReply>) {
        // Any type other than Constants.ISNEWS, including the comment type, is sent as video.
        val contentType = if (type == Constants.ISNEWS) ContentType.CNews else ContentType.CVideo
        val request = GeneralRequest.newBuilder()
                .setContentType(contentType)
                .setCount(20)
                .setLastId(lastId)
                .build()
        mCallBack = callBack
        mStub.getFavorite(request, this)
    }
}
