/*
 * Drives a news detail screen: it shows the article, grants the reading reward and loads
 * recommended feeds. getNewsDetail shows the NewsFeedsData passed in, or, if there is none,
 * fetches the news by id and keeps the result. getReadCoin and getData both read that object, so
 * it must be set before they run. Recommended feeds become news beans or ads from a FeedsAdManager
 * for the news detail page before they go to the activity. Errors from the grant and
 * recommendation calls are ignored.
 */
package com.garlatia.toutiao.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garlatia.toutiao.ad.FeedsAdManager;
import com.garlatia.toutiao.contant.Constants;
import com.garlatia.toutiao.event.EventMessagePoster;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskGrant;
import com.garlatia.toutiao.grpc.api.TaskNews;
import com.garlatia.toutiao.grpc.api.TaskRecommendFeedList;
import com.garlatia.toutiao.model.bean.NewsCommentBean;
import com.garlatia.toutiao.net.bean.news.NewsFeedsData;
import com.garlatia.toutiao.ui.activity.news.NewsDetailActivity;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.news.NewsBean;
import com.calrivex.sdk.rpc.AdPageType;
import com.calrivex.sdk.rpc.Feed;
import com.calrivex.sdk.rpc.FeedListReply;
import com.calrivex.sdk.rpc.GrantReply;
import com.calrivex.sdk.rpc.News;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NewsDetailPresenter {
    private static final String TAG = "NewsDetailPresenter";
    private static final String MD5URL = "md5url";

    private final long mId;

    public boolean mHasGetCoin = false;

    NewsDetailActivity mActivity;
    private String mMd5Url;
    private NewsFeedsData mNewsInfo;

    public NewsDetailPresenter(NewsDetailActivity newsDetailActivity,
                               NewsFeedsData newsInfo, long id) {
        mActivity = newsDetailActivity;
        mFeedsAdManager = new FeedsAdManager(AdPageType.NewsDetail,mActivity);
        // The md5 URL comes from the launching intent's md5url extra and is null when that extra
        // is absent.
        mMd5Url = mActivity.getIntent().getStringExtra(MD5URL);
        mNewsInfo = newsInfo;
        mId=id;
    }

    public String getUrlMd5() {
        return mMd5Url;
    }


    public void getReadCoin() {
        // mHasGetCoin becomes true only after a non-null grant reply, and after that this method
        // sends no further requests.
        if (mHasGetCoin) return;
        new TaskGrant().grant(mNewsInfo.getId(), Constants.ISNEWS,mNewsInfo.getCoin(), new CallBack<GrantReply>() {
            @Override
            public void response(GrantReply reply) {
                if (reply == null) return;
                mHasGetCoin = true;
                // The granted coin amount is posted as an event under the key grantdetail.
                EventMessagePoster.INSTANCE.post("grantdetail", reply.getCoin());
            }

            @Override
            public void onError(@NotNull Throwable e) {

            }
        });
    }


    public void getNewsDetail() {
        if (mNewsInfo != null) {
            mActivity.updateUI(mNewsInfo);
        } else {
            new TaskNews().getNews(mId, new CallBack<News>() {
                @Override
                public void response(News news) {
                    // The fetched News is wrapped in a Feed so that the same NewsFeedsData
                    // accessors serve both the passed-in path and the fetched path.
                    Feed feed = Feed.newBuilder().setNews(news).build();
                    mNewsInfo = new NewsFeedsData(feed);
                    mActivity.updateUI(mNewsInfo);
                }

                @Override
                public void onError(@NotNull Throwable e) {
                    mActivity.showError();
                }
            });
        }
    }




    List<NewsCommentBean> list;
    int mPage = 1;
    String lastId = "0";

    public void getRecomment() {
        getData();
    }

    private FeedsAdManager mFeedsAdManager;
    public void getData() {
        // The request uses the current article's category and id, with 0L as the second argument;
        // mNewsInfo must be non-null at this point.
        new TaskRecommendFeedList().getRecommend(mNewsInfo.getCategory_id(),0L, Constants.ISNEWS,mNewsInfo.getId(), new CallBack<FeedListReply>() {

            @Override
            public void response(FeedListReply reply) {
                if (reply == null) return;
                // An empty feed list leaves the recommendation view unchanged.
                if (reply.getFeedsList() != null && reply.getFeedsList().size() > 0) {
                    ArrayList<MultiItemEntity> listNewFeed = new ArrayList<>();
                    for (Feed feed : reply.getFeedsList()) {
                        NewsFeedsData newsFeedsData = new NewsFeedsData(feed);
                        // Feeds that are neither news nor ad are dropped, as are ad feeds for
                        // which the manager returns null.
                        if (newsFeedsData.isNews()) {
                            NewsBean newsBean = new NewsBean(newsFeedsData);
                            listNewFeed.add(newsBean);
                        } else if (newsFeedsData.isAd()) {
                            MultiItemEntity adobj = mFeedsAdManager.getAd(newsFeedsData.getFeed());
                            if (adobj != null) {
                                listNewFeed.add(adobj);
                            }
                        }

                    }
                    mActivity.updateRecomment(listNewFeed);
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {

            }
        });
    }


}
