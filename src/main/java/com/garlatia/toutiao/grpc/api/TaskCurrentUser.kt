/*
 * Asks the backend for the current user with an empty request, after storing the callback in
 * mCallBack.
 */
package com.garlatia.toutiao.grpc.api

import com.calrivex.sdk.rpc.EmptyRequest
import com.calrivex.sdk.rpc.User
import com.garlatia.toutiao.grpc.CallBack

class TaskCurrentUser : BaseTask<User>() {

    fun getCurrentUser(callBack: CallBack<User>) {
        mCallBack = callBack
        mStub.getCurrentUser(EmptyRequest.getDefaultInstance(), this)
    }
}
