/*
 * Asks whether a content, given by raw type number and id, is a favorite; the answer comes as a
 * BoolReply.
 */
package com.garlatia.toutiao.grpc.api

import com.calrivex.sdk.rpc.BoolReply
import com.calrivex.sdk.rpc.GeneralRequest
import com.garlatia.toutiao.grpc.CallBack

class TaskIsFavorite : BaseTask<BoolReply>() {

    fun isFavorite(type: Int, id: Long, callBack: CallBack<BoolReply>) {
        mCallBack = callBack
        mStub.isFavorite(GeneralRequest.newBuilder().setContentTypeValue(type).setContentId(id).build(), this)
    }
}
