/*
 * Builds a withdrawal request from the amount, payout account, real name and pay type, then sends
 * it through the stub with an empty reply for the given callback.
 */
package com.garlatia.toutiao.grpc.api

import com.garlatia.toutiao.grpc.CallBack
import com.calrivex.sdk.rpc.CashOrderPayType
import com.calrivex.sdk.rpc.EmptyReply
import com.calrivex.sdk.rpc.WithdrawRequest

class TaskWithdraw : BaseTask<EmptyReply>() {

     fun withDraw( amount : Int,
                  alipay : String,
                  realName : String,
                  payType : CashOrderPayType,
                  callBack: CallBack<EmptyReply>) {


        val request = WithdrawRequest.newBuilder().setAmount(amount).setAlipay(alipay).setRealname(realName)
                .setPayType(payType)
                .build()

         // Set before sending, so it is in place when the reply arrives.
         mCallBack = callBack
        mStub.withdraw(request, this)

    }
}
