/*
 * Binds a VideoListBean's feed to a video row and routes its clicks. It fills the title, the
 * formatted duration, the author and a Fresco avatar, then picks a large or normal image depending
 * on whether iv_play is visible. On click, a feed with an empty url opens its contentHtml in
 * WebHelperActivity and posts FINISH_NEWS_DETAIL. For the Haotu provider, device and network query
 * parameters are appended first. Otherwise the click opens VideoItemDetailActivity as a new task.
 * Any exception during binding is printed, and the row stays as far as it got.
 */
package com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.video

import ad.utils.PhoNetInfo
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.garlatia.toutiao.R
import com.garlatia.toutiao.event.EventMessagePoster
import com.garlatia.toutiao.ui.activity.WebHelperActivity
import com.garlatia.toutiao.ui.activity.video.VideoItemDetailActivity
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.base.BaseMultiViewHolder
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.video.VideoListBean
import com.garlatia.toutiao.utils.AppUtils
import com.garlatia.toutiao.utils.FormatUtils
import com.garlatia.toutiao.utils.SystemUtils
import com.calrivex.sdk.rpc.ProviderType

class VideoListBeanHolder : BaseMultiViewHolder<VideoListBean>() {
    override
    fun init(videoBean: VideoListBean, helper: BaseViewHolder, context: Context) {
        try {
            val feed = videoBean.feed
            helper.setText(R.id.tv_news_title, feed.title)
            helper.setText(R.id.tv_duration, FormatUtils.formatSecondToTime(feed.duration))
            helper.setText(R.id.tv_source, feed.author)
            // fresco显示网络图片
            helper.setVisible(R.id.iv_author_avatar, true)
            helper.getView<SimpleDraweeView>(R.id.iv_author_avatar).setImageURI(feed.avatar)

            //满屏
            val ivPlay = helper.getView<View>(R.id.iv_play)
            // The branch depends on iv_play's current visibility, as left by the layout or an
            // earlier bind of this recycled view, not on the bean. The normal-image branch also
            // hides the read count.
            if (ivPlay.visibility == View.VISIBLE) {
                setImageLarge(helper, feed.imgUrl)
            } else {
                setImage(helper, feed.imgUrl)
                helper.setVisible(R.id.tv_read_count, false)
            }
            helper.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {

                    // 没有详情地址时用网页打开内容
                    if (TextUtils.isEmpty(feed.url)) {
                        var contentHtml: String = feed.contentHtml
                        // Only Haotu content gets the extra parameters. Other providers load
                        // contentHtml unchanged.
                        if (feed.feed.video.providerType == ProviderType.Haotu) {
                            // Uri.Builder adds each key as an encoded query parameter after any
                            // query contentHtml already has. nt is 1 on Wi-Fi, else 5 for 3G/4G,
                            // else 3 for 2G, else 0, so a 4G phone gives nt=5. telecom maps the
                            // three named operator strings to codes and anything else to 0. w and
                            // h are the window width and height as strings.
                            contentHtml = Uri.parse(contentHtml).buildUpon()
                                    .appendQueryParameter("imei", AppUtils.getDeviceId(context))
                                    .appendQueryParameter("mac", PhoNetInfo.getMacAddress(context))
                                    .appendQueryParameter("adid", PhoNetInfo.getAndroidId(context))
                                    .appendQueryParameter("brand", SystemUtils.getDeviceBrand())
                                    .appendQueryParameter("model", SystemUtils.getSystemModel())
                                    .appendQueryParameter("os_ver", SystemUtils.getSystemVersion())
                                    .appendQueryParameter("nt", if (AppUtils.isNetWorkWifi(context)) "1" else if (PhoNetInfo.is3GOr4G(context)) "5" else if (PhoNetInfo.is2G(context)) "3" else "0")
                                    .appendQueryParameter("telecom", when (PhoNetInfo.getOperators(context)) {
                                        "中国移动" -> "70120"
                                        "中国联通" -> "70123"
                                        "中国电信" -> "70121"
                                        else -> "0"
                                    })
                                    .appendQueryParameter("w", AppUtils.getWinWidth(context).toString())
                                    .appendQueryParameter("h", AppUtils.getWinHeight(context).toString())
                                    .appendQueryParameter("pkg_name", context.packageName)
                                    .appendQueryParameter("ver", PhoNetInfo.getAppVersion(context))
                                    .build().toString()
                        }

                        // The last argument is the constant 2, where the news rows pass 1. The
                        // event is posted after startActivity is called.
                        context.startActivity(WebHelperActivity.getIntent(context, contentHtml, "", feed.id.toInt(), feed.feed.coin, 2))
                        EventMessagePoster.post("FINISH_NEWS_DETAIL")
                    } else {
                        val intent = VideoItemDetailActivity.getIntent(context, feed)
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a Context that is
                        // not an Activity. It is set only on this detail path, not on the web
                        // path.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                }

            })
        } catch (e: Exception) {
            // The exception is only printed. If it is thrown before setOnClickListener, the
            // recycled view keeps whatever click listener it had from its previous bind.
            e.printStackTrace()
        }

    }

}
