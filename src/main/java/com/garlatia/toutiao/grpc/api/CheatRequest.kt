package com.garlatia.toutiao.grpc.api

import com.calrivex.sdk.rpc.EmptyReply
import com.calrivex.sdk.rpc.GeneralRequest

/** Reports a kind of cheating (Constants.CHEAT_TYPE_*); nobody waits for the answer. */
class CheatRequest : BaseTask<EmptyReply>() {

    fun report(type: Int) {
        mStub.reportCheat(GeneralRequest.newBuilder().setType(type).build(), this)
    }
}
