/*
 * Holds one process-wide gRPC stub built over Header's channel with Header's metadata attached;
 * update() shuts down the previous channel and then rebuilds both.
 */
package com.garlatia.toutiao.grpc

import com.calrivex.sdk.rpc.SDKGrpc
import io.grpc.ManagedChannel
import io.grpc.stub.MetadataUtils

class Stub {

    private var mChannel: ManagedChannel? = null

    /**
     * Headers are fixed when the stub is built, and tasks copy this reference when they are
     * constructed, so only tasks created after update() send new headers.
     */
    lateinit var stub: SDKGrpc.SDKStub
        private set

    init {
        init()
    }

    fun update() {
        init()
    }

    // Replaces the channel and rebuilds the stub with the current headers
    private fun init() {
        mChannel?.shutdown()
        mChannel = Header.channel()
        stub = SDKGrpc.newStub(mChannel)
        val headers = Header.header()
        stub = MetadataUtils.attachHeaders(stub, headers)
    }

    private object InstanceHolder {
        var mInstance = Stub()
    }

    companion object {

        fun get(): Stub {
            return InstanceHolder.mInstance
        }
    }
}
