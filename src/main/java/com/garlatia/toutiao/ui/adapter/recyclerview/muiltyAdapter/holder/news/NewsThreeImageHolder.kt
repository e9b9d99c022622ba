/*
 * Binds a NewsBean to a three-image news row by filling the title, three images and the source.
 * Its click routing matches the single-image row: web content opens WebHelperActivity followed by
 * a FINISH_NEWS_DETAIL event, and anything else opens NewsDetailActivity with the feed.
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

class NewsThreeImageHolder : BaseMultiViewHolder<NewsBean>() {
    override fun init(newsThreeImageBean: NewsBean, holder: BaseViewHolder, context: Context) {
         holder.setText(R.id.tv_news_title, newsThreeImageBean.topic)

        // Reads indexes 0, 1 and 2 of getImageUrls(). A list shorter than three makes get throw,
        // and this init has no catch around it.
        setImage1(holder, newsThreeImageBean.getImageUrls().get(0))
        setImage2(holder, newsThreeImageBean.getImageUrls().get(1))
        setImage3(holder, newsThreeImageBean.getImageUrls().get(2))

        holder.setText(R.id.tv_source, newsThreeImageBean.source)

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (newsThreeImageBean.isWebContent) {
                    // Arguments are the url, an empty string, the id as Int, the feed coin and the
                    // constant 1.
                    context.startActivity(WebHelperActivity.getIntent(context, newsThreeImageBean.url, "", newsThreeImageBean.id.toInt(), newsThreeImageBean.feed.coin, 1))
                    EventMessagePoster.post("FINISH_NEWS_DETAIL")
                } else {
                    context.startActivity(NewsDetailActivity.getIntent(context, newsThreeImageBean.feed))
                }
            }
        })
    }
}
