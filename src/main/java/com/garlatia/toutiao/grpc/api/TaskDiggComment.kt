/*
 * Sends a like for one comment, naming it by id with the content type fixed to CComment, after
 * storing the callback.
 */
package com.garlatia.toutiao.grpc.api

import com.calrivex.sdk.rpc.ContentType
import com.calrivex.sdk.rpc.EmptyReply
import com.calrivex.sdk.rpc.GeneralRequest
import com.garlatia.toutiao.grpc.CallBack

/** Likes a comment; type names what is liked ("comment"). */
class TaskDiggComment : BaseTask<EmptyReply>() {

    fun diggComment(commentId: Long, type: String, callBack: CallBack<EmptyReply>) {
        // The content type is CComment on every call.
        val request = GeneralRequest.newBuilder()
                .setContentType(ContentType.CComment)
                .setContentId(commentId)
                .build()
        mCallBack = callBack
        mStub.diggComment(request, this)
    }
}
