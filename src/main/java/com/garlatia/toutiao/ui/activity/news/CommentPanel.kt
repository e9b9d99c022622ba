/*
 * Builds a title bar from a data-bound layout and wires its back, comment, collect and share
 * buttons to the host activity and to remote calls. Assigning data starts two independent
 * requests: one sets the collect icon's selection from the server, and one stores a share URL in
 * mShareUrl. Every request and the comment screen receive the type code from getType(), which is 1
 * for news and 2 otherwise. Collecting sends the icon's current selection and flips the icon only
 * after the server replies. Sharing uses the fetched URL once it has arrived and falls back to the
 * item's own URL before then.
 */
package com.garlatia.toutiao.ui.activity.news

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.garlatia.toutiao.MyApplication
import com.garlatia.toutiao.R
import com.garlatia.toutiao.databinding.LayoutContentTitleBinding
import com.garlatia.toutiao.grpc.CallBack
import com.garlatia.toutiao.grpc.api.TaskFavorites
import com.garlatia.toutiao.grpc.api.TaskIsFavorite
import com.garlatia.toutiao.grpc.api.TaskShareUrl
import com.garlatia.toutiao.net.bean.news.FeedsData
import com.garlatia.toutiao.ui.activity.base.BaseActivity
import com.garlatia.toutiao.ui.dialog.invite.ShareContentAndVideoDialog
import com.garlatia.toutiao.utils.UIUtils
import com.calrivex.sdk.rpc.BoolReply
import com.calrivex.sdk.rpc.EmptyReply
import com.calrivex.sdk.rpc.ShareUrlReplay

/**
 * Title bar with back, comment, collect and share buttons. Setting data starts the favorite check and the
 * share URL fetch.
 */
class CommentPanel(var activity: BaseActivity) {


    /**
     * Empty until the share URL reply arrives; share() treats empty as absent and falls back to
     * data?.url.
     */
    private var mShareUrl: String
    var data: FeedsData? = null
        set(value) {
            field = value
            // The field is assigned before both calls because each reads data through getType()
            // and the data?.apply block.
            isFavorite()
            // A null item or null id skips the fetch, so the share URL from the previous item is
            // kept.
            getShareUrl(value?.id)
        }
    internal var mBinding: LayoutContentTitleBinding

    init {
        // Inflated with no parent and not attached, so the owner must add view to a layout itself.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.layout_content_title,
            null,
            false
        )
        mBinding.rlBack.setOnClickListener { this.activity.finish() }
        mBinding.ivComment.setOnClickListener { openComment() }
        // The current selection state tells whether the item is already collected
        mBinding.ivCollection.setOnClickListener {
            // On success the icon is set to the opposite of the value sent here, so repeated taps
            // alternate.
            requestCollection(mBinding.ivCollection.isSelected)
        }
        mBinding.ivShare.setOnClickListener {
            share()
        }
        mShareUrl = ""
    }

    private var mShareContentAndVideoDialog: ShareContentAndVideoDialog? = null

    /**
     * 请求服务器，检测是否已收藏
     */
    private fun isFavorite() {
        // Logged-out users get no check, and the icon keeps whatever selection it already had.
        if (!MyApplication.getInstance().isLogin) {
            return
        }
        data?.apply {
            TaskIsFavorite()
                .isFavorite(
                    getType(),
                    id,
                    object : CallBack<BoolReply> {
                        override fun response(t: BoolReply) {
                            mBinding.ivCollection.isSelected =t.isTrue
                        }

                        override fun onError(throwable: Throwable) {
                            TODO("not implemented")
                        }
                    })
        }
    }

    fun requestCollection(checked: Boolean) {

        data?.apply {
            TaskFavorites()
                .doFavorite(
                    category_id,
                    id,
                    checked,
                    getType(),
                    object : CallBack<EmptyReply> {
                        override fun response(t: EmptyReply) {
                            // For example, sending false makes the icon selected and shows the
                            // first toast, while sending true deselects it and shows the second.
                            mBinding.ivCollection.isSelected = !checked
                            if (mBinding.ivCollection.isSelected) {
                                UIUtils.toast("收藏成功")
                            } else
                                UIUtils.toast("取消收藏")
                        }

                        override fun onError(throwable: Throwable) {
                            TODO("not implemented")
                        }
                    })
        }
    }

    private fun openComment() {
        // With no item nothing opens; the 0 fallbacks below only satisfy nullability.
        data ?: return
        activity.startActivity(
            CommentActivity.getIntent(
                activity,
                data?.category_id ?: 0,
                data?.id ?: 0,
                getType()
            )
        )
    }

    fun getType(): Int {
        // For example, a news item gives 1, while a non-news item or no item gives 2.
        return if (data != null && data!!.isNews) 1 else 2
    }

    val view: View
        get() = mBinding.root

    fun share() {
        data ?: return
        activity.checkLogin(object : BaseActivity.CheckLoginCallBack {
            override fun loginSuccess() {
                // The dialog is created on the first share and reused for later shares.
                if (mShareContentAndVideoDialog == null)
                    mShareContentAndVideoDialog = ShareContentAndVideoDialog(activity)
                if (data?.isVideo == true) {
                    mShareContentAndVideoDialog?.show("", "", data?.url, "", "2")
                } else {
                    // The subtitle is the nickname plus a fixed suffix, or empty when nobody is
                    // logged in.
                    val str = if (MyApplication.getInstance().user != null)
                        MyApplication.getInstance().user!!.nickname + "推荐10万+阅读" else ""
                    // Before the reply arrives, or when it is empty, the item's own URL is shared.
                    val url = if (TextUtils.isEmpty(mShareUrl))
                        data?.url
                    else {
                        mShareUrl
                    }
                    val icon = data?.imgUrl
                    val title = data?.title
                    mShareContentAndVideoDialog?.show(title, str, url, icon, "1")
                }
            }

            override fun loginFailed() {

            }
        })
    }

    private fun getShareUrl(id: Long?) {
        id ?: return
        TaskShareUrl().getShareUrl(getType(), id, object : CallBack<ShareUrlReplay> {
            override fun response(t: ShareUrlReplay) {
                // Whichever reply arrives last sets the URL, even if data has been replaced in the
                // meantime.
                mShareUrl = t.url
            }

            override fun onError(throwable: Throwable) {
                TODO("not implemented")
            }
        })

    }

}
