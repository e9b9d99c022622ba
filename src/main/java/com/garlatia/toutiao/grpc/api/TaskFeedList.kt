/*
 * Fetches one page of 20 feed items for a category and content type through getFeed, paging with
 * lastId, and passes the FeedListReply to the callback.
 */
package com.garlatia.toutiao.grpc.api

import com.garlatia.toutiao.contant.Constants
import com.garlatia.toutiao.grpc.CallBack
import com.calrivex.sdk.rpc.ContentType
import com.calrivex.sdk.rpc.FeedListReply
import com.calrivex.sdk.rpc.GeneralRequest

class TaskFeedList : BaseTask<FeedListReply>() {

    fun getFeed(categoryId: Int, lastId: Long, type: String, callBack: CallBack<FeedListReply>) {
        // Maps the three type constants to news, video or comment; a string that matches none of
        // them leaves this null.
        var contentType: ContentType? = null
        if (type == Constants.ISNEWS) {
            contentType = ContentType.CNews
        } else if (type == Constants.ISVIDEO) {
            contentType = ContentType.CVideo
        } else if (type == Constants.ISCOMMENT) {
            contentType = ContentType.CComment
        }
        val request = GeneralRequest.newBuilder()
                .setCategoryId(categoryId)
                .setContentType(contentType)
                .setCount(20)
                .setLastId(lastId)
                .build()
        mCallBack = callBack

        mStub.getFeed(request, this)
    }
}
