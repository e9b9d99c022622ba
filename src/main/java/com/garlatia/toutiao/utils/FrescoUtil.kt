/*
 * Fetches images through the Fresco pipeline and either saves them as files or passes bitmap
 * copies to a view or a callback. Saving and reading both build the file name by removing every
 * "/" from the URL and place the file in the application's files directory. So
 * getDrawableFromLocal finds only files written earlier by saveImageToLocal for the same URL. The
 * two loadImage overloads deliver their results on the UI thread and pass on copies, not the
 * pipeline's own bitmap.
 */
package com.garlatia.toutiao.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.garlatia.toutiao.MyApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * #Fresco 使用本地图片
 * #保存图片到本地
 * #获取保存到本地的图片
 */
object FrescoUtil {
    /**
     * Log tag shared by every message in this object.
     */
    internal var TAG = "fresco_local_util"

    /**
     * 保存图片到本地
     *
     * @param url 图片链接
     */
    fun saveImageToLocal(url: String) {

        val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setProgressiveRenderingEnabled(true)
                .build()
        // fetchDecodedImage returns a DataSource whose result reaches the subscriber below;
        // nothing blocks here.
        val dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, MyApplication.instance)
        //解码完成后以去掉/的链接为文件名保存到应用的files目录
        dataSource.subscribe(object : BaseBitmapDataSubscriber() {
            override fun onNewResultImpl(bitmap: Bitmap?) {
                if (bitmap == null) {
                    return
                }
                val imageName = url.replace("/", "")
                val imageFile = File(MyApplication.instance.applicationContext.filesDir, imageName)
                try {
                    // use closes the stream even when compress or flush throws; the IOException is
                    // then logged below.
                    FileOutputStream(imageFile).use { out ->
                        bitmap.compress(getCompressFormat(imageName), 100, out)
                        out.flush()
                    }
                    Log.d(TAG, "保存图片成功")
                } catch (e: IOException) {
                    Log.d(TAG, "保存图片失败：" + e.message)
                }
            }

            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                Log.d(TAG, "保存图片失败")
            }
        }, CallerThreadExecutor.getInstance())
    }

    /**
     * 从网络/本地加载图片
     *
     * @param url  图片连接
     * @param view 加载图片的控件
     */
    fun loadImage(url: String?, view: ImageView?) {
        if (url == null || view == null)
            return

        // The old image is cleared first, so a recycled view shows nothing until the new bitmap
        // arrives.
        view.setImageBitmap(null)
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setProgressiveRenderingEnabled(true)
                .build()
        val dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, MyApplication.instance)
        dataSource.subscribe(object : BaseBitmapDataSubscriber() {
            override fun onNewResultImpl(bitmap: Bitmap?) {
                // The pipeline releases its bitmap after this call: the view keeps a copy.
                if (bitmap != null) {
                    view.setImageBitmap(bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false))
                }
            }

            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                Log.d(TAG, "加载图片失败")
            }
        }, UiThreadImmediateExecutorService.getInstance())
    }

    /**
     * 从网络/本地加载图片
     *
     * @param url 图片连接
     */
    fun loadImage(url: String?, listener: OnGetBitmap?) {
        // A null listener still lets the fetch run, but with ?. the copy is never made, because
        // the argument is evaluated only when the listener is not null.
        if (url == null)
            return

        val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setProgressiveRenderingEnabled(true)
                .build()
        val dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, MyApplication.instance)
        dataSource.subscribe(object : BaseBitmapDataSubscriber() {
            override fun onNewResultImpl(bitmap: Bitmap?) {
                if (bitmap != null) {
                    listener?.onResult(bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false))
                }
            }

            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                Log.d(TAG, "加载图片失败")
            }
        }, UiThreadImmediateExecutorService.getInstance())
    }

    /**
     * 获取本地图片
     *
     * @param url 图片链接
     * @return Drawable
     */
    fun getDrawableFromLocal(context: Context, url: String): Drawable? {

        if (TextUtils.isEmpty(url)) {
            Log.d(TAG, "获取本地图片失败：文件名不能为空")
            return null
        }
        // The name is built the same way as in saveImageToLocal, so only images saved there can be
        // found.
        val imageName = url.replace("/", "")
        // Files are read from the application context's files directory; the passed context is
        // used only for resources.
        val mContext = MyApplication.instance.applicationContext
        val imgDir = mContext.filesDir
        val imageFile = File(imgDir, imageName)
        if (!imageFile.exists()) {
            Log.d(TAG, "获取本地图片失败：文件不存在")
            return null
        }
        // decodeFile returns null for a file it can't decode, and this method then returns null
        // too.
        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
        if (bitmap != null) {
            Log.d(TAG, "获取本地图片成功")
            return BitmapDrawable(context.resources, bitmap)
        }
        return null

    }

    /**
     * Only ".png" gives PNG and only ".jpg" or ".jpeg" gives JPEG; any other name, including null
     * or empty, falls back to PNG.
     */
    internal fun getCompressFormat(fileName: String?): Bitmap.CompressFormat {
        if (!TextUtils.isEmpty(fileName)) {
            if (fileName!!.endsWith(".png")) {
                return Bitmap.CompressFormat.PNG
            } else if (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg")) {
                return Bitmap.CompressFormat.JPEG
            }
        }
        return Bitmap.CompressFormat.PNG
    }

    /**
     * Gets a copied bitmap on the UI thread from the listener overload of loadImage; it is not
     * called when loading fails.
     */
    interface OnGetBitmap {
        fun onResult(bitmap: Bitmap)
    }

}
