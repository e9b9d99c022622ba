/*
 * Submits an invite code in an InviteRequest, storing the callback in mCallBack before the call
 * starts.
 */
package com.garlatia.toutiao.grpc.api

import com.calrivex.sdk.rpc.EmptyReply
import com.calrivex.sdk.rpc.InviteRequest
import com.garlatia.toutiao.grpc.CallBack

class TaskFillInvite : BaseTask<EmptyReply>() {

    fun fillInvite(inviteCode: String, callBack: CallBack<EmptyReply>) {
        mCallBack = callBack
        mStub.fillInvite(InviteRequest.newBuilder().setInviteCode(inviteCode).build(), this)
    }
}
