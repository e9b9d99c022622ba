/*
 * Supplies the connection and the request metadata that Stub uses to build its gRPC stub.
 * channel() chooses transport security from HOST_URL and PORT. header() collects the app key, the
 * saved user's token, the OS type, the channel and the app's version code. Both read their inputs
 * only when called, so changes to HOST_URL, PORT or the saved user take effect only when a stub is
 * rebuilt.
 */
package com.garlatia.toutiao.grpc

import com.garlatia.toutiao.MyApplication
import com.garlatia.toutiao.contant.Constants
import com.garlatia.toutiao.utils.ChannelUtils
import com.garlatia.toutiao.utils.SharedPreferencesUtils
import com.google.common.net.InetAddresses
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.Metadata
import io.grpc.Metadata.ASCII_STRING_MARSHALLER

object Header {
    var HOST_URL = "rpc-server.example"
    var PORT = 8081

    // Plain text only to this machine's own loopback, which no one else can watch; TLS elsewhere.
    fun channel(): ManagedChannel {
        val builder = ManagedChannelBuilder.forAddress(HOST_URL, PORT)
        if (InetAddresses.isInetAddress(HOST_URL) && InetAddresses.forString(HOST_URL).isLoopbackAddress) builder.usePlaintext() else builder.useTransportSecurity()
        return builder.build()
    }

    fun header(): Metadata {
        val user = SharedPreferencesUtils.getUser()
        val headers = Metadata()
        headers.put(Metadata.Key.of("app_key", ASCII_STRING_MARSHALLER), Constants.APP_KEY)
        // The token key is added only when a user is saved, with an empty value if that user has
        // no token.
        user?.let { headers.put(Metadata.Key.of("token", ASCII_STRING_MARSHALLER), it.token ?: "") }
        headers.put(Metadata.Key.of("os_type", ASCII_STRING_MARSHALLER), "1")
        headers.put(Metadata.Key.of("channel", ASCII_STRING_MARSHALLER), "garlatia")
        val code = ChannelUtils.getVersionCode(MyApplication.instance)

        headers.put(Metadata.Key.of("version", ASCII_STRING_MARSHALLER), "$code")
        return headers
    }
}
