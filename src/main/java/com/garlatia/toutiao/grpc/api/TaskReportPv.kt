/*
 * Reports one view of a content item by sending its id and the content type's raw enum number; the
 * EmptyReply is passed to the callback.
 */
package com.garlatia.toutiao.grpc.api

import com.garlatia.toutiao.grpc.CallBack
import com.calrivex.sdk.rpc.EmptyReply
import com.calrivex.sdk.rpc.ReportPvRequest

class TaskReportPv : BaseTask<EmptyReply>() {



    fun reportPv(id: Int, contentType: Int, callBack: CallBack<EmptyReply>) {
        val request = ReportPvRequest.newBuilder()
                .setContentId(id)
                .setContentTypeValue(contentType)
                .build()
        mCallBack = callBack
        mStub.reportPv(request,this)
    }
}
