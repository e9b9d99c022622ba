/*
 * Binds a NewsBean to a single-image news row by filling its title, one image and source, then
 * setting a click handler. On click, web content opens WebHelperActivity and then posts the
 * FINISH_NEWS_DETAIL event, while any other item opens NewsDetailActivity with the bean's feed.
 */
package com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.news

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlatia.toutiao.R
import com.garlatia.toutiao.event.EventMessagePoster
import com.garlatia.toutiao.ui.activity.WebHelperActivity
import com.garlatia.toutiao.ui.activity.news.NewsDetailActivity
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.base.BaseMultiViewHolder
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.news.NewsBean

class NewsOneImageHolder : BaseMultiViewHolder<NewsBean>() {
    override fun init(newsBean: NewsBean, holder: BaseViewHolder, context: Context) {
         holder.setText(R.id.tv_news_title, newsBean.topic)
        setImage(holder, newsBean.imageUrl)
        holder.setText(R.id.tv_source, newsBean.source)
        //判断是不是红包
        if (newsBean.has_redbag==0){
            holder.getView<View>(R.id.ll_red_bottom).visibility =View.GONE
        }else{
            holder.getView<View>(R.id.ll_red_bottom).visibility =View.GONE
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (newsBean.isWebContent) {
                    // Receives the url, an empty string, the id converted with toInt(), the feed's
                    // coin and the constant 1, where the video holder passes 2.
                    context.startActivity(WebHelperActivity.getIntent(context, newsBean.url, "", newsBean.id.toInt(), newsBean.feed.coin, 1))
                    EventMessagePoster.post("FINISH_NEWS_DETAIL")
                } else {
                    context.startActivity(NewsDetailActivity.getIntent(context, newsBean.feed))
                }
            }
        })
    }

}
