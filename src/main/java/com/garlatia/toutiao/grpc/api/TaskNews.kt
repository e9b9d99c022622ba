/*
 * Fetches one news item by id, with the content type fixed to CNews, after storing the callback.
 */
package com.garlatia.toutiao.grpc.api

import com.calrivex.sdk.rpc.ContentType
import com.calrivex.sdk.rpc.GeneralRequest
import com.calrivex.sdk.rpc.News
import com.garlatia.toutiao.grpc.CallBack

class TaskNews : BaseTask<News>() {

    fun getNews(id: Long, callBack: CallBack<News>) {
        mCallBack = callBack
        mStub.getNews(GeneralRequest.newBuilder().setContentType(ContentType.CNews).setContentId(id).build(), this)
    }
}
