/*
 * Asks the server for configuration, sending the installed app's version code; the ConfigReply
 * reaches the callback on the main thread.
 */
package com.garlatia.toutiao.grpc.api

import android.util.Log
import com.garlatia.toutiao.MyApplication
import com.garlatia.toutiao.grpc.CallBack
import com.garlatia.toutiao.utils.ChannelUtils
import com.calrivex.sdk.rpc.ConfigReply
import com.calrivex.sdk.rpc.ConfigRequest

class TaskConfig : BaseTask<ConfigReply>() {

    fun getConfig(callBack: CallBack<ConfigReply>) {
        // This is the same version code that Header already sends in the version header, placed
        // here in the request body.
        val code =  ChannelUtils.getVersionCode(MyApplication.instance)
        Log.e("==Code==",""+code.toString())

        val request = ConfigRequest
                .newBuilder()
                .setVersionCode(code)
                .build()
        mCallBack = callBack
        mStub.config(request, this)
    }

    companion object {
        private const val TAG = "TaskConfig"
    }
}
