/*
 * Requests the share link of a content given by raw type number and id; the reply comes as a
 * ShareUrlReplay.
 */
package com.garlatia.toutiao.grpc.api

import com.calrivex.sdk.rpc.GeneralRequest
import com.calrivex.sdk.rpc.ShareUrlReplay
import com.garlatia.toutiao.grpc.CallBack

class TaskShareUrl : BaseTask<ShareUrlReplay>() {

    fun getShareUrl(type: Int, id: Long, callBack: CallBack<ShareUrlReplay>) {
        mCallBack = callBack
        mStub.getShareUrl(GeneralRequest.newBuilder().setContentTypeValue(type).setContentId(id).build(), this)
    }
}
