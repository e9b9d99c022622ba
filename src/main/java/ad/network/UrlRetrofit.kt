/*
 * Holds one Retrofit, built on first use by Kotlin's synchronized lazy, which parses bodies with
 * Gson and returns calls as RxJava2 Observables. UrlRequest.get takes an absolute URL through
 * @Url, which replaces the base URL. A base URL is still set because Retrofit.Builder.build()
 * requires one.
 */
package ad.network

import com.garlatia.toutiao.ad.AdsRsp
import com.garlatia.toutiao.net.service.BaseRetrofit
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

/** Retrofit for requests by whole URL (the ad server's). */
class UrlRetrofit : BaseRetrofit() {

    interface UrlRequest {
        @GET
        fun get(@Url url: String): Observable<AdsRsp>
    }

    companion object {
        private val retrofit: Retrofit by lazy {
            Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl("https://ad.adservice.example/")
                    .client(genericClient())
                    .build()
        }

        fun get(): Retrofit = retrofit
    }
}
