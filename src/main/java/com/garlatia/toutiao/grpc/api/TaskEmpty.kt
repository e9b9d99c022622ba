/*
 * Requests the task list with an empty request, after storing the callback in mCallBack.
 */
package com.garlatia.toutiao.grpc.api

import com.calrivex.sdk.rpc.EmptyRequest
import com.calrivex.sdk.rpc.TaskReply
import com.garlatia.toutiao.grpc.CallBack

/** The task list (GetTask). */
class TaskEmpty : BaseTask<TaskReply>() {

    fun getEmpty(callBack: CallBack<TaskReply>) {
        mCallBack = callBack
        mStub.getTask(EmptyRequest.getDefaultInstance(), this)
    }
}
