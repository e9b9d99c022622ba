/*
 * Asks the server whether a content item has already been granted and delivers the BoolReply to
 * the callback on the main thread. One overload maps the news, video, task and ad constants to the
 * enum. The other passes the enum's raw number and sends 0 for null.
 */
package com.garlatia.toutiao.grpc.api

import com.garlatia.toutiao.contant.Constants
import com.garlatia.toutiao.grpc.CallBack
import com.calrivex.sdk.rpc.BoolReply
import com.calrivex.sdk.rpc.ContentType
import com.calrivex.sdk.rpc.GeneralRequest

class TaskIsGrant : BaseTask<BoolReply>() {

    fun isGranted(contentId: Long, type: String, callBack: CallBack<BoolReply>) {
        var contentType: ContentType? = null
        if (type == Constants.ISNEWS) {
            contentType = ContentType.CNews
        } else if (type == Constants.ISVIDEO) {
            contentType = ContentType.CVideo
        } else if (type == Constants.ISTASK) {
            contentType = ContentType.CTask
        } else if (type == Constants.ISAD) {
            contentType = ContentType.CAd
        }
        // The callback is stored before the call starts, because replies go to whatever mCallBack
        // holds when they arrive.
        mCallBack = callBack
        val request = GeneralRequest.newBuilder()
                .setContentId(contentId)
                .setContentType(contentType)
                .build()
        mStub.isGranted(request, this)
    }

    fun isGranted(contentId: Long, type: Int?, callBack: CallBack<BoolReply>) {
        mCallBack = callBack
        val request = GeneralRequest.newBuilder()
                .setContentId(contentId)
                .setContentTypeValue(type ?: 0)
                .build()
        mStub.isGranted(request, this)
    }
}
