/*
 * Logs in with an open id and a token, adding this device's id and the install channel, and
 * returns the User through the callback.
 */
package com.garlatia.toutiao.grpc.api

import com.garlatia.toutiao.MyApplication
import com.garlatia.toutiao.grpc.CallBack
import com.garlatia.toutiao.utils.AppInfoUtils
import com.garlatia.toutiao.utils.AppUtils
import com.calrivex.sdk.rpc.LoginRequest
import com.calrivex.sdk.rpc.User

class TaskLogin : BaseTask<User>() {

    fun login(openId: String, token: String, callBack: CallBack<User>) {
        val deviceId = AppUtils.getDeviceId(MyApplication.instance)
        val request = LoginRequest.newBuilder()
                .setOpenId(openId)
                .setToken(token)
                .setDeviceId(deviceId)
                .setChannel(AppInfoUtils.getChannel())
                .build()
        mCallBack = callBack

        // This task's stub carries the headers from when it was built, so the new user's token is
        // sent only by tasks created after Stub.update().
        mStub.login(request, this)
    }

    companion object {
        private const val TAG = "TaskLogin"
    }
}
