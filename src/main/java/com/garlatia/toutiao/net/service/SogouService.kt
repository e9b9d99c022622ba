/*
 * Lazily builds one shared Retrofit instance for a fixed base URL, with Gson conversion, RxJava2
 * call adapters and the client from genericClient().
 */
package com.garlatia.toutiao.net.service

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class SogouService : BaseRetrofit(){

    companion object {
        private var mBaseUrl = "http://ts.epro.sogou.com"
        private var mRetrofit: Retrofit? = null

        fun get(): Retrofit {
            // Built on the first call and reused after that, so the base URL and client stay fixed
            // from then on.
            if (mRetrofit == null) {
                mRetrofit = Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(mBaseUrl)
                    .client(genericClient())
                    .build()
            }
            return mRetrofit!!
        }


    }
}
