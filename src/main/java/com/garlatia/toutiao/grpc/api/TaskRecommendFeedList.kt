/*
 * Requests recommended feeds for a content: category, content id and lastId pass through
 * unchanged, and count is fixed at 10.
 */
package com.garlatia.toutiao.grpc.api

import com.calrivex.sdk.rpc.ContentType
import com.calrivex.sdk.rpc.FeedListReply
import com.calrivex.sdk.rpc.GeneralRequest
import com.garlatia.toutiao.contant.Constants
import com.garlatia.toutiao.grpc.CallBack

/** Contents like the one being read or watched: same category, other ids. */
class TaskRecommendFeedList : BaseTask<FeedListReply>() {

    fun getRecommend(categoryId: Int, lastId: Long, type: String, contentId: Long, callBack: CallBack<FeedListReply>) {
        val request = GeneralRequest.newBuilder()
                .setCategoryId(categoryId)
                .setContentType(if (type == Constants.ISVIDEO) ContentType.CVideo else ContentType.CNews)
                .setContentId(contentId)
                .setLastId(lastId)
                .setCount(10)
                .build()
        mCallBack = callBack
        mStub.getRecommend(request, this)
    }
}
