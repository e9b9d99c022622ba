/*
 * Asks the gRPC stub for the task list of one task type and passes itself as the reply receiver.
 */
package com.garlatia.toutiao.grpc.api

import com.garlatia.toutiao.grpc.CallBack
import com.calrivex.sdk.rpc.TaskListReply
import com.calrivex.sdk.rpc.TaskRequest
import com.calrivex.sdk.rpc.TaskType

class TaskTask:BaseTask<TaskListReply>() {

    fun getTaskByType(taskType : TaskType?, callBack: CallBack<TaskListReply>){
        // A null type returns quietly, so the callback is never stored or invoked.
        if(taskType==null)return
        val request= TaskRequest.newBuilder()
            .setType(taskType)
            .build()
        mCallBack=callBack
        mStub.getTaskByType(request,this)
    }
}
