/*
 * Fetches one video by id, with the content type fixed to CVideo, after storing the callback.
 */
package com.garlatia.toutiao.grpc.api

import com.calrivex.sdk.rpc.ContentType
import com.calrivex.sdk.rpc.GeneralRequest
import com.calrivex.sdk.rpc.Video
import com.garlatia.toutiao.grpc.CallBack

class TaskVideo : BaseTask<Video>() {

    fun getVideo(id: Long, callBack: CallBack<Video>) {
        mCallBack = callBack
        mStub.getVideo(GeneralRequest.newBuilder().setContentType(ContentType.CVideo).setContentId(id).build(), this)
    }
}
