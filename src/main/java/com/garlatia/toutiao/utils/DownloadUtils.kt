/*
 * Downloads a file with the system DownloadManager and launches the package installer for it,
 * using one shared instance reached through get(). downloadApp works out a file name and folder,
 * then either installs a copy already in that folder or hands the work to download. download
 * enqueues the request, keeps the DownloadManager in a field, and can register a completion
 * receiver and start half-second progress polling. Both read that field later to query the same
 * download id. getCacheDir is where every saved or checked path is built, so checking, downloading
 * and installing all use the same folder.
 */
package com.garlatia.toutiao.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.content.FileProvider
import com.app.extended.context
import com.app.extended.toast
import com.garlatia.toutiao.event.EventMessagePoster
import java.io.File

/**
 * The constructor is private; the only instance is the one Holder creates and get() returns.
 */
class DownloadUtils private constructor() {
    // 下载管理类
    private var downloadManager: DownloadManager? = null

    /**
     * @url  下载地址
     * @name 下载的app应用名称
     * @savePath 下载app保存的路径
     * @isListening 默认true，监听下载状态，false不监听下载状态
     * @return 返回是否开始下载
     */
    @JvmOverloads
    fun downloadApp(url: String, name: String?, savePath: String? = null, isListening: Boolean = true): Boolean {
        //返回值
        var startDown = false
        //获取App 的名称
        var appName = name
        //apk文件的下载路径
        var saveApkPath = savePath
        //如果appName为空，则默认获取Apk的名称，如果有则直接使用
        if (appName == null) appName = ""
        // Null name and path become empty strings, so the empty checks below handle null and ""
        // the same way.
        if (saveApkPath == null) saveApkPath = ""
        if (TextUtils.isEmpty(appName)) {
            appName = URLUtil.guessFileName(url, null, "application/vnd.android.package-archive")
        }
        if (TextUtils.isEmpty(saveApkPath)) {
            // An empty save path falls back to SAVE_DIR, a folder relative to the app's external
            // or internal files directory.
            saveApkPath = SAVE_DIR
        }
        //判断文件是否存在，如果存在直接进行安装，否则先下载，下载完成之后再进行安装
        if (apkExists(url, appName, saveApkPath)) {//进行安装
            // A file that is already there is installed at once and nothing is downloaded, so the
            // method returns false.
            installApk(appName, saveApkPath)
            startDown = false
        } else {//创建APK文件保存路径
            // This folder is built the same way as in apkExists and installApk, so a finished
            // download is found again on the next call.
            val fileDir = getCacheDir(saveApkPath)
            if (!fileDir.exists()) {
                fileDir.mkdir()
            }
            // DownloadManager writes the file to this exact path through setDestinationUri in
            // download.
            val path = fileDir.path + "/" + appName
            //再判断一次appName是否为空，如果不为空则直接使用
            if (TextUtils.isEmpty(appName)) {
                appName = URLUtil.guessFileName(url, null, "application/vnd.android.package-archive")
            }
            //开始下载应用
            "开始下载$appName".toast()
            download(url, path, isListening)
            // True means only that a download was enqueued; whether it finished is reported by the
            // receiver and the progress events.
            startDown = true
        }
        return startDown
    }

    /**
     * 使用DownloadManager下载文件
     *
     * @param url         下载链接地址
     * @param filePath    文件保存的路径
     * @param isListening 是否监听下载状态
     */
    @JvmOverloads
    fun download(url: String, filePath: String, isListening: Boolean = false) {
        // The request uses no network-type limit other than not downloading while roaming.
        val request = DownloadManager.Request(Uri.parse(url))
        // 不允许漫游时下载
        request.setAllowedOverRoaming(false)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)//在通知栏显示下载进度
        //设置通知栏标题
        request.setTitle(getAppName(url))
        // 在下载管理界面中显示
        request.setVisibleInDownloadsUi(true)
        // 设置文件的保存的位置
        request.setDestinationUri(Uri.fromFile(File(filePath)))
        // Kept in the field because postProgress and DownloadBroadcastReceiver query this same
        // manager afterwards.
        downloadManager = context().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The id returned by enqueue is the only handle used to find this download in later
        // queries.
        val id = downloadManager?.enqueue(request)
        if (isListening) {
            //注册广播接收者，监听下载状态
            context().registerReceiver(DownloadBroadcastReceiver(id!!), IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            // Polling starts right away on the main looper and runs next to the completion
            // receiver.
            postProgress(id)
        }
    }

    /** Posts the "pro" EventMessage with the percent done, every half second until the download ends. */
    private fun postProgress(id: Long) {
        // use closes the cursor on every path, including the early returns inside the block.
        downloadManager?.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (!cursor.moveToFirst()) return
            val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            // A total of zero or less means the size is not known yet, so no percent is posted and
            // polling goes on.
            if (total > 0) {
                // Integer percent: 5,000,000 of 20,000,000 bytes gives 5,000,000*100/20,000,000 =
                // 25.
                EventMessagePoster.post("pro", (cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) * 100 / total).toInt())
            }
            val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            // Polling stops once the download succeeded or failed, or when the query row is
            // missing.
            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) return
        }
        // Any other state, such as pending, running or paused, schedules the next poll in 500 ms.
        Handler(Looper.getMainLooper()).postDelayed({ postProgress(id) }, 500)
    }

    /**
     * 下载的广播接收者
     */
    inner class DownloadBroadcastReceiver(private val id: Long) : BroadcastReceiver() {

        /**
         * The broadcast is sent when any download completes, so the status is read for this
         * receiver's own id and not taken from the intent.
         */
        override fun onReceive(context: Context, intent: Intent) {
            //检查下载的状态
            val query = DownloadManager.Query()
            //设置下载的ID
            query.setFilterById(id)
            val cursor = downloadManager?.query(query)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    when (status) {
                        // Paused and running need no action; the receiver stays registered for the
                        // next broadcast.
                        DownloadManager.STATUS_PAUSED -> {
                        }
                        DownloadManager.STATUS_PENDING ->
                            //等待下载
                            Toast.makeText(context(), "下载开始了", Toast.LENGTH_SHORT).show()
                        DownloadManager.STATUS_RUNNING -> {
                        }
                        DownloadManager.STATUS_SUCCESSFUL -> {

                            //下载完成安装APK
                            var downloadFileUri: String? = ""
                            // Above API 23 the local path is taken from the COLUMN_LOCAL_URI file
                            // URI; otherwise COLUMN_LOCAL_FILENAME gives the path directly.
                            downloadFileUri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                val uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                                if (uriString != null) {
                                    val uri = Uri.parse(uriString)
                                    uri.path
                                } else {
                                    null
                                }
                            } else {
                                cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME))
                            }
                            installAPK(downloadFileUri, context)
                            Toast.makeText(context(), "下载完成", Toast.LENGTH_SHORT).show()
                            // The receiver unregisters itself only on success or failure, so it
                            // handles one finished download.
                            context().unregisterReceiver(this)
                        }
                        DownloadManager.STATUS_FAILED -> {
                            //下载失败，关闭广播
                            Toast.makeText(context(), "下载失败", Toast.LENGTH_SHORT).show()
                            context().unregisterReceiver(this)
                        }
                    }
                }
                // The cursor is closed here whether or not a row was found.
                cursor.close()
            }
        }
    }

    /**
     * 获取下载文件的App名称
     * @param url
     * @return
     */
    private fun getAppName(url: String): String? {
        val fileName = URLUtil.guessFileName(url, null, "application/vnd.android.package-archive")
        if (fileName != null && fileName.isNotEmpty()) {
            // lastIndexOf takes the last dot, so "docker-v1.11.0-rc1.apk" splits off only ".apk".
            val index = fileName.lastIndexOf('.') //情况：docker-v1.11.0-rc1 .apk（有些路径会有多个.）
            if (index > -1 && index < fileName.length) {//判断.的位置是不是在可控的范围之内
                // Whatever the extension was, the title ends in .apk, e.g. "tool.bin" becomes
                // "tool.apk".
                return fileName.substring(0, index) + ".apk"//获取文件名和追加.apk
            }
        }
        return fileName
    }

    /**
     * 判断文件是否存在
     * @param url
     * @param appName
     * @param path
     * @return
     */
    private fun apkExists(url: String, appName: String, path: String): Boolean {
        var appName = appName
        if (TextUtils.isEmpty(appName)) {
            val start = url.lastIndexOf('/') + 1
            appName = url.substring(start)
        }
        //APK保存路径末尾没有/，所以在这里要加上/
        val apkPath = getCacheDir(path).path + "/" + appName
        val exists = File(apkPath).exists()
        return exists
    }

    /**
     * 进行APK的安装
     *
     * @param appName app名称
     * @param path    App保存路径
     */
    private fun installApk(appName: String, path: String) {
        // The path here must match the one download wrote to for the installer to find the file.
        val fullPath = getCacheDir(path).path + "/" + appName
        val file = File(fullPath)
        val install = Intent(Intent.ACTION_VIEW)
        var filePath: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//行为变更：在面向 Android 7.0 的应用中，Android 框架执行的 StrictMode API 政策禁止在您的应用外部公开 file:// URI。如果一项包含文件 URI 的 intent 离开您的应用，则应用出现故障，并出现 FileUriExposedException 异常。
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The authority must match a FileProvider the app declares, and the file must lie in
            // one of its configured paths, or getUriForFile throws IllegalArgumentException.
            filePath = FileProvider.getUriForFile(context(),
                    context().packageName + ".fileprovider", file)//7.0以后，无法直接安装本地的apk文件，使用FileProvider适配
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            install.setDataAndType(filePath, "application/vnd.android.package-archive")
        } else {
            filePath = Uri.fromFile(file)
            install.setDataAndType(filePath, "application/vnd.android.package-archive")
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // FLAG_ACTIVITY_NEW_TASK is set on both branches because the intent may be started from a
        // context that is not an activity.
        context().startActivity(install)
    }

    /**
     * 安装Apk文件
     *
     * @param filePath app文件的路径
     * @param context
     */
    private fun installAPK(filePath: String?, context: Context) {
        // A missing URI column or a file that is gone ends the call with no install and no
        // message.
        if (filePath == null) {
            return
        }
        val appFile = File(filePath)
        if (!appFile.exists()) {
            return
        }
        val install = Intent(Intent.ACTION_VIEW)
        var filePath: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//行为变更：在面向 Android 7.0 的应用中，Android 框架执行的 StrictMode API 政策禁止在您的应用外部公开 file:// URI。如果一项包含文件 URI 的 intent 离开您的应用，则应用出现故障，并出现 FileUriExposedException 异常。
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            filePath = FileProvider.getUriForFile(context(),
                    context().packageName + ".fileprovider", appFile)//7.0以后，无法直接安装本地的apk文件，使用FileProvider适配
            install.setDataAndType(filePath, "application/vnd.android.package-archive")
        } else {
            filePath = Uri.fromFile(appFile)
            install.setDataAndType(filePath, "application/vnd.android.package-archive")
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context().startActivity(install)
    }

    /**
     * When storage is mounted the folder is getExternalFilesDir(path); otherwise it is
     * <filesDir>/path/, created here if missing.
     */
    fun getCacheDir(path: String): File {
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            return initSdcardDir(path)
        } else {
            val filePath = context().filesDir.toString() + "/" + path + "/"
            ensureDirExists(filePath)
            return File(filePath)
        }
    }

    /**
     * 获取SD卡中写入文件的目录(这种方式不需要写入SD卡权限,7.0以后也可以安装)
     *
     * @param path
     * @return
     */
    private fun initSdcardDir(path: String): File {
        // getExternalFilesDir creates the folder if it is missing and needs no storage permission
        // for the app's own directory.
        val dir = context().getExternalFilesDir(path)
        return dir
    }

    /**
     * 在没有sdcard的时候，确保该目录存在
     */
    private fun ensureDirExists(dirString: String): Boolean {
        // The return value is true only when the directory exists or was just created; a plain
        // file at that path gives false.
        var result = false
        val dir = File(dirString)
        if (!dir.exists()) {
            result = dir.mkdirs()
        } else if (!dir.isDirectory) {
            result = false
        } else {
            result = true
        }
        return result
    }

    /**
     * 静态内部类实现单例
     */
    private object Holder {
        /**
         * The Kotlin object is set up on first access, so the instance is created once, when get()
         * is first called.
         */
        internal val instance = DownloadUtils()
    }

    companion object {
        /**
         * A relative folder name, joined to the app's files directory by getCacheDir.
         */
        const val SAVE_DIR = "download/files" //apk文件保存的路径

        fun get(): DownloadUtils {
            return Holder.instance
        }
    }

}
