/*
 * Requests the withdraw items with the shared empty request, since the call takes no parameters,
 * storing the callback first.
 */
package com.garlatia.toutiao.grpc.api

import com.calrivex.sdk.rpc.EmptyRequest
import com.calrivex.sdk.rpc.WithdrawItemReply
import com.garlatia.toutiao.grpc.CallBack

/** The amounts one can withdraw (GetWithdrawItem). */
class WithdrawItemRequest : BaseTask<WithdrawItemReply>() {

    fun get(callBack: CallBack<WithdrawItemReply>) {
        mCallBack = callBack
        mStub.getWithdrawItem(EmptyRequest.getDefaultInstance(), this)
    }
}
