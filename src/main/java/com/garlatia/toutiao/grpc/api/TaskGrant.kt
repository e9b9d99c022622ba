/*
 * Asks the server to grant for a content item, a task or an ad, and delivers the GrantReply on the
 * main thread. The two grant overloads differ only in how the content type is given: as a string
 * constant mapped to the enum, or as the enum's raw number. grantTask sends a Task's id as task
 * content without a count. A null content id or a null task sends nothing, so the callback is
 * never called.
 */
package com.garlatia.toutiao.grpc.api

import com.garlatia.toutiao.contant.Constants
import com.garlatia.toutiao.grpc.CallBack
import com.calrivex.sdk.rpc.ContentType
import com.calrivex.sdk.rpc.GeneralRequest
import com.calrivex.sdk.rpc.GrantReply
import com.calrivex.sdk.rpc.Task

class TaskGrant : BaseTask<GrantReply>() {

    fun grant(content_id: Long?, type: String, count: Int?, callback: CallBack<GrantReply>) {
        if (content_id != null) {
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
            // A null count is sent as 0.
            val request = GeneralRequest.newBuilder()
                    .setContentType(contentType)
                    .setContentId(content_id)
                    .setCount(count ?: 0)
                    .build()

            mCallBack = callback

            mStub.grant(request, this)
        }
    }

    /**
     * The raw number goes through setContentTypeValue, so values outside the enum are still sent;
     * null becomes 0.
     */
    fun grant(content_id: Long?, type: Int?, count: Int?, callback: CallBack<GrantReply>) {
        if (content_id != null) {
            val request = GeneralRequest.newBuilder()
                    .setContentTypeValue(type ?: 0)
                    .setContentId(content_id)
                    .setCount(count ?: 0)
                    .build()

            mCallBack = callback

            mStub.grant(request, this)
        }
    }

    fun grantTask(task: Task?, callback: CallBack<GrantReply>) {
        task?.run {
            val request = GeneralRequest.newBuilder()
                    .setContentType(ContentType.CTask)
                    .setContentId(task.id)
                    .build()
            mCallBack = callback
            // Inside run the receiver this is the Task, so the observer has to be named as
            // this@TaskGrant.
            mStub.grant(request, this@TaskGrant)
        }
    }

    /**
     * Prefixes this task's error log lines with TaskGrant.
     */
    override fun getTag(): String {
        return TaskGrant::class.java.simpleName
    }


}
