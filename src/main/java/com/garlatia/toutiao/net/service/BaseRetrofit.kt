package com.garlatia.toutiao.net.service

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** Base of the Retrofit services: the HTTP client they share. */
open class BaseRetrofit {

    companion object {
        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build()
        }

        fun genericClient(): OkHttpClient = client
    }
}
