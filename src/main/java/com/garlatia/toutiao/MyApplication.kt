package com.garlatia.toutiao

import android.app.Application
import com.calrivex.sdk.rpc.ConfigReply
import com.calrivex.sdk.rpc.User
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import com.garlatia.toutiao.grpc.Stub
import com.garlatia.toutiao.utils.AppInfoUtils
import com.garlatia.toutiao.utils.AppUtils
import com.garlatia.toutiao.utils.DownloadUtils
import com.garlatia.toutiao.utils.SharedPreferencesUtils
import com.garlatia.toutiao.utils.SystemUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MyApplication : Application() {

    /** The logged-in user, kept in SharedPreferencesUtils; null when nobody is logged in. */
    var user: User?
        get() = SharedPreferencesUtils.getUser()
        set(value) = SharedPreferencesUtils.setUser(value)

    val isLogin: Boolean
        get() = user != null

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppInfoUtils.init(this, AppUtils.isApkDebug(this), null, SystemUtils.getAppMetaData(this), SystemUtils.getVersionCode(this).toString())
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build())
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    /** Rebuilds the gRPC stub, so that its calls carry the current user's token. */
    fun initGrpc() {
        Stub.get().update()
    }

    fun updateTokenAndUid(token: String, uid: String) {
        AppInfoUtils.setUidAndToken(token, uid)
        SharedPreferencesUtils.saveToken(token)
    }

    /** The channel tabs were last built under the config's switch, which builds none. */
    fun isSwitch(): Boolean = SharedPreferencesUtils.getNewsTabMenu()?.isEmpty() == true

    /** Drops the saved channel tabs, so that the presenters build them anew. */
    fun clearTabMenu() {
        SharedPreferencesUtils.setNewsTabMenu(null)
        SharedPreferencesUtils.setVideoTabMenu(null)
    }

    fun downloadApp(url: String, name: String, isListening: Boolean) {
        DownloadUtils.get().downloadApp(url, name, null, isListening)
    }

    companion object {
        lateinit var instance: MyApplication

        var isRefresh: Boolean = false

        var reply: ConfigReply? = null

        @JvmName("currentInstance")
        fun getInstance(): MyApplication = instance
    }
}
