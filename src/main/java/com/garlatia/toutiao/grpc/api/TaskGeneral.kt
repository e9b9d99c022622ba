/*
 * Fetches one page of 20 transactions through getTransaction, paging with lastId.
 */
package com.garlatia.toutiao.grpc.api

import com.garlatia.toutiao.contant.Constants
import com.garlatia.toutiao.grpc.CallBack
import com.calrivex.sdk.rpc.FeedListReply
import com.calrivex.sdk.rpc.GeneralRequest

class TaskGeneral : BaseTask<FeedListReply>() {

    fun general(lastId: Long, type: String, callBack: CallBack<FeedListReply>) {
        // The type field is 1 for Constants.ISGOLD and 2 for every other string.
        val request = GeneralRequest.newBuilder()
                .setCount(20)
                .setLastId(lastId)
                .setType(if (type == Constants.ISGOLD) 1 else 2)
                .build()

        mCallBack = callBack

        mStub.getTransaction(request, this)
    }
}
