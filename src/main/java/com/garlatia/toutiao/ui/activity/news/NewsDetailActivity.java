/*
 * Shows one news article: a bundled HTML template in a WebView receives the article HTML through a
 * javascript: call, and that WebView sits in the header of a RecyclerView whose items are
 * recommendations. NewsDetailPresenter is built in initData from the intent extras. The
 * WebChromeClient asks it for the detail once the template reaches 100% progress, and it answers
 * through updateUI, updateRecomment and the view-state methods. For logged-in users a grant query
 * picks between showing the opened reward logo and starting the ReadTask timer. That timer's
 * onTick and onFinish callbacks drive the donut progress and the coin request, while event-bus
 * messages received between onStart and onStop deliver awards or close the screen.
 */
package com.garlatia.toutiao.ui.activity.news;

import ad.placement.portraitbanner.BannerAdView;
import ad.placement.portraitbanner.BannerImageAdView;
import ad.placement.portraitbanner.TopBannerAdView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.garlatia.toutiao.MyApplication;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.contant.Constants;
import com.garlatia.toutiao.event.EventMessage;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskIsGrant;
import com.garlatia.toutiao.model.bean.NewsCommentBean;
import com.garlatia.toutiao.net.bean.news.NewsFeedsData;
import com.garlatia.toutiao.presenter.NewsDetailPresenter;
import com.garlatia.toutiao.ui.activity.WebHelperActivity;
import com.garlatia.toutiao.ui.activity.base.BaseActivity;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.NewsAdapter;
import com.garlatia.toutiao.ui.view.MyDonutProgress;
import com.garlatia.toutiao.ui.view.loading.SimpleMultiStateView;
import com.garlatia.toutiao.utils.ABPreferenceUtils;
import com.garlatia.toutiao.utils.ConfigUtils;
import com.garlatia.toutiao.utils.EventBusUtils;
import com.garlatia.toutiao.utils.ResourceUtil;
import com.garlatia.toutiao.utils.SharedPreferencesUtils;
import com.garlatia.toutiao.utils.ShowRedUtils;
import com.garlatia.toutiao.utils.StringUtils;
import com.calrivex.sdk.rpc.BoolReply;
import com.calrivex.sdk.rpc.Feed;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sogou.feedads.api.AdClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

public class NewsDetailActivity extends BaseActivity implements TimeListener {
    /**
     * Last answer from the grant query in isGranted. It is written on each callback, including a
     * null one.
     */
    public BoolReply reply;

    @BindView(R.id.rv_home)
    RecyclerView mRvHome;
    @BindView(R.id.rl_container)
    RelativeLayout mRlContainer;

    @BindView(R.id.fl_pro)
    FrameLayout fl_pro;

    @BindView(R.id.donut_progress)
    MyDonutProgress mProgressBar;

    @BindView(R.id.share_img)
    SimpleDraweeView mShareImg;

    @BindView(R.id.img_yd)
    public ImageView img_yd;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRlRefreshLayout;
    private WebView mWebView;
    /**
     * Values returned by ContentSource that select how getUrlContent shortens the article.
     */
    private int SOURCE_EASTDAY = 1;
    private int SOURCE_YIGOUU = 2;
    /**
     * Raw article HTML set in updateUI. getUrlContent rewrites and shortens it each time it builds
     * the JavaScript call.
     */
    public String mUrlConten = "";
    public String mTitle = "";
    public String mUrl = "";
    public String mCover = "";
    /**
     * Article id and coin value from the feed, passed to WebHelperActivity when the original page
     * is opened.
     */
    private int id = 0;
    private int coin = 0;

    /**
     * Puts the feed into the intent as protobuf bytes under NEWS. initData parses them back into a
     * Feed.
     */
    public static Intent getIntent(Context context, NewsFeedsData feed) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra(NEWS, feed.getFeed().toByteArray());
        return intent;
    }

    /**
     * Supplies only ARTICLE_ID, so the NEWS extra that initData tries to parse is absent from this
     * intent.
     */
    public static Intent getIntent(Context context, long articleId) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra(ARTICLE_ID, articleId);
        return intent;
    }

    private static final String TAG = "NewsDetailActivity";
    private static final String ARTICLE_ID = "articleId";
    private static final String NEWS = "news";
    private NewsDetailPresenter mPresenter;
    private NewsAdapter mNewsAdapter;
    private View mHeaderView;
    private String mArticleId;
    private NewsFeedsData mFeedBean;

    private TextView mArticleTitle;
    TextView tv_loadall;
    TextView tv_loadall_web;
    FrameLayout mTopAdContainer;
    private TopBannerAdView mTopBannerAdView;
    FrameLayout mBannerContainer;
    private CommentPanel mCommentPanel;

    @BindView(R.id.iv_logo)
    public ImageView mIvLogo;
    @BindView(R.id.pb_read_progress)
    ProgressBar mPbReadProgressBar;

    @BindView(R.id.comment_container)
    FrameLayout mCommentContainer;
    private BannerAdView mBottomBannerAdView;
    private BannerImageAdView mBannerAdView;
    private BannerImageAdView mRecommendBannerAdView;
    FrameLayout mRecommendBannerContainer;
    TextView mTvTime;
    TextView mTvSource;

    @BindView(R.id.fl_banner_bottom)
    FrameLayout mBottomBannerContainer;

    public NewsDetailPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initData() {
        super.initData();
        // Falls back to 0 when the intent carries a feed instead of an id.
        long articleId = getIntent().getLongExtra(ARTICLE_ID, 0);
        try {
            // Cleared first so that a reused instance (onNewIntent) does not keep the previous
            // article. Any parse exception is caught, leaves mFeedBean null, and the presenter
            // then has only articleId to go on.
            mFeedBean = null;
            Feed feed = Feed.parseFrom(getIntent().getByteArrayExtra(NEWS));
            if (feed != null) {
                mFeedBean = new NewsFeedsData(feed);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        mPresenter = new NewsDetailPresenter(this, mFeedBean, articleId);


    }

    @OnClick(R.id.tv_time_guide)
    public void onClickTimeGuide() {
        // An empty config value means there is no guide page, so the tap does nothing. Otherwise
        // the configured URL opens in WebHelperActivity.
        String timer_guide = ConfigUtils.INSTANCE.getConfig("timerguide");
        if (timer_guide.equals("")) return;
        startActivity(WebHelperActivity.getIntent(this, timer_guide, "计时说明"));

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // initRecyclerView must run before initWebSetting, because mWebView is only found in the
        // header that getHeaderChildView inflates. In the opposite order initWebSetting would
        // dereference a null WebView.
        initStateView();
        initRecyclerView();
        initWebSetting();
        fl_pro.setVisibility(View.GONE);
        mPbReadProgressBar.setVisibility(View.INVISIBLE);
        // Pull-to-refresh and load-more are both off. The load-more listener only ends the loading
        // state.
        mRlRefreshLayout.setEnableRefresh(false);
        mRlRefreshLayout.setEnableLoadMore(false);
        mRlRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreCompelte());
        //不显示读资赚提示框
        if (ABPreferenceUtils.getIntParam(Constants.KEY_FIRST) >= 3) {
            img_yd.setVisibility(View.GONE);
        } else {
            img_yd.setVisibility(View.GONE);
        }

        // Any view left in the container from an earlier initView call is removed before the new
        // panel is added.
        mCommentPanel = new CommentPanel(this);
        mCommentContainer.removeAllViews();
        mCommentContainer.addView(mCommentPanel.getView());

        // The floating share image appears at most once per day. If the stored date string equals
        // today's yyyy-MM-dd, initView returns early and the image stays hidden. Tapping it hides
        // it, starts sharing and stores today's date, so it stays hidden until the date changes.
        String shareUrl = ConfigUtils.INSTANCE.getConfig("newsdetailfloating");
        if (!TextUtils.isEmpty(shareUrl)) {
            String shareImgDate = SharedPreferencesUtils.INSTANCE.getShareImgDate();
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd",     Locale.CHINA);
            String day = simpleDateFormat.format(date);
            if (TextUtils.equals(shareImgDate, day)) return;
            mShareImg.setImageURI(shareUrl);
            mShareImg.setVisibility(View.VISIBLE);
            mShareImg.setOnClickListener(view1 -> {

                mShareImg.setVisibility(View.GONE);
                mCommentPanel.share();
                SharedPreferencesUtils.INSTANCE.saveShareImgDate(day);
            });
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop, so event-bus messages reach this screen only while it is visible.
        EventBusUtils.INSTANCE.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBusUtils.INSTANCE.unRegister(this);

    }

    private void reSetPro() {
        mProgressBar.setPercent(100);
    }

    private void initRecyclerView() {
        mRvHome.setLayoutManager(new LinearLayoutManager(this));
        // No item animator, so replaceData swaps recommendations without change animations.
        mRvHome.setItemAnimator(null);
        mRvHome.clearOnScrollListeners();
        mRvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only when scrolling stops is the last visible position computed for the current
                // layout manager type. GridLayoutManager is tested before LinearLayoutManager
                // because it is a subclass of it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItem = 0;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof GridLayoutManager) {
                        lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                        ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);
                        lastVisibleItem = findMax(lastPositions);
                    }
                    // Position 0 is the article header and 1 the first recommendation. Stopping
                    // with position 2 visible, for example, tells ReadTask the reader reached the
                    // end.
                    if (lastVisibleItem > 1) {
                        ReadTask.getInstance().scrollEnd();
                    }
                }
                // Every scroll state change reaches AdClient, not only the idle one.
                AdClient.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mHeaderView = View.inflate(this, R.layout.header_news_detail, null);
        getHeaderChildView(mHeaderView);
        mRvHome.setAdapter(mNewsAdapter);
    }

    /**
     * Returns the largest per-span position; for example {3, 5} gives 5. It reads
     * lastPositions[0], so the array needs at least one span.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    private void initWebSetting() {
        // The bridge is registered before loadUrl so that the template's scripts can call
        // jscontrolimg.
        addjs(mWebView);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setVerticalScrollbarOverlay(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setHorizontalScrollbarOverlay(false);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView.getSettings().setDomStorageEnabled(true);
        // The template page is loaded once here. Article content is injected later as
        // javascript:show_content(...) URLs built by getUrlContent.
        mWebView.loadUrl("file:///android_asset/newsDetail/post_detail.html");
        mWebView.setWebChromeClient(new WebChromeClient() {
            // onProgressChanged can report 100 more than once. The flag lets only the first one
            // request the detail, after the template (and its show_content) has loaded.
            boolean isFirst = true;

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.i(TAG, "newProgress: " + newProgress);
                if (newProgress >= 100){
                    if (isFirst) {
                        isFirst = false;
                        mPresenter.getNewsDetail();
                    }
                }
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    private void initStateView() {
        if (mSimpleMultiStateView == null) {
            return;
        }
        // The retry view calls onRetry, which asks the presenter for the detail again.
        mSimpleMultiStateView.setEmptyResource(R.layout.view_empty).setRetryResource(R.layout.new_view_retry).setLoadingResource(R.layout.new_view_loading).setNoNetResource(R.layout.view_nonet).build().setonReLoadlistener(() -> onRetry());
    }

    private void onRetry() {
        mPresenter.getNewsDetail();
    }

    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;

    /**
     * Also creates mNewsAdapter. initRecyclerView calls setAdapter only after this method, so the
     * adapter it sets is not null.
     */
    public void getHeaderChildView(View view) {
        mWebView = view.findViewById(R.id.webview);
        mTvTime = view.findViewById(R.id.tv_time);
        mTvSource = view.findViewById(R.id.tv_source);
        mArticleTitle = view.findViewById(R.id.tv_title);
        mTopAdContainer = view.findViewById(R.id.topAd);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ResourceUtil.INSTANCE.getDrawable(R.drawable.custom_divider);
        divider.setDrawable(drawable);
        mNewsAdapter = new NewsAdapter(null);
        tv_loadall = view.findViewById(R.id.tv_loadall);
        mBannerContainer = view.findViewById(R.id.fl_banner);
        mRecommendBannerContainer = view.findViewById(R.id.recommend_banner);
        tv_loadall_web = view.findViewById(R.id.tv_loadall_web);
        // The string resource is formatted with the app name and rendered as HTML.
        tv_loadall_web.setText( Html.fromHtml(String.format(getResources().getString(R.string.load_yw),
                getResources().getString(R.string.app_name))));
        tv_loadall_web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the original page with the feed id, coin value and mode 1, then closes
                // this screen.
                startActivity(WebHelperActivity.getIntent(NewsDetailActivity.this, mUrl, "", id, coin, 1));
                finish();
            }
        });
        tv_loadall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the shortened content with the full article. It swaps the load-all
                // button for the open-original one and shows the bottom banner.
                mWebView.loadUrl(getUrlContent(true));
                tv_loadall_web.setVisibility(View.VISIBLE);
                tv_loadall.setVisibility(View.GONE);
                mBottomBannerContainer.setVisibility(View.VISIBLE);
                loadBannerAdBottom();
            }
        });
        // The middle banner loads as soon as the header exists, before any article data arrives.
        loadBannerAd();
        // The header becomes adapter position 0, ahead of the recommendations.
        mNewsAdapter.addHeaderView(view);
    }

    /**
     * The load*Ad methods share one pattern: destroy and remove any previous view before adding a
     * new one, so repeated loads never stack ads in a container.
     */
    private void loadTopBanner() {
        //create TopBannerAdView
        if (mTopBannerAdView != null) {
            mTopBannerAdView.onDestroy();
            mTopAdContainer.removeView(mTopBannerAdView);
        }
        mTopBannerAdView = new TopBannerAdView(this);
        mTopAdContainer.addView(mTopBannerAdView);
        mTopBannerAdView.init();
    }

    private void loadBannerAd() {
        if (mBannerAdView != null) {
            mBannerAdView.onDestroy();
            mBannerContainer.removeView(mBannerAdView);
        }
        mBannerAdView = new BannerImageAdView(this);
        mBannerContainer.addView(mBannerAdView);
        mBannerAdView.init();
    }

    private void loadRecommendBannerAd() {
        if (mRecommendBannerAdView != null) {
            mRecommendBannerAdView.onDestroy();
            mRecommendBannerContainer.removeView(mRecommendBannerAdView);
        }
        mRecommendBannerAdView = new BannerImageAdView(this);
        mRecommendBannerContainer.addView(mRecommendBannerAdView);
        mRecommendBannerAdView.init();
    }

    private void loadBannerAdBottom() {
        if (mBottomBannerAdView != null) {
            mBottomBannerAdView.onDestroy();
            mBottomBannerContainer.removeView(mBottomBannerAdView);
        }
        mBottomBannerAdView = new BannerAdView(this);
        mBottomBannerContainer.addView(mBottomBannerAdView);
        mBottomBannerAdView.init();
    }

    /**
     * A null feed is ignored. mUrl and mUrlConten must be set before getUrlContent runs, since
     * ContentSource reads mUrl and the content comes from mUrlConten.
     */
    public void updateUI(NewsFeedsData feed) {
        Log.i(TAG, "updateUi");
        if (feed == null) {
            return;
        }
        mCommentPanel.setData(feed);
        this.mFeedBean = feed;
        isGranted(feed);
        loadTopBanner();
        mTitle = feed.getTitle();
        mUrl = feed.getUrl();
        // The long id is narrowed to int, keeping only its low 32 bits.
        id = (int) feed.getId();
        coin = feed.getCoin();

        mTvTime.setText(feed.getDate());
        mTvSource.setText("来源: " + feed.getSource());
        mArticleTitle.setText(feed.getTitle());
        mCover = feed.getImgUrl();
        mUrlConten = feed.getContentHtml();
        mWebView.loadUrl(getUrlContent(false));
        mPresenter.getRecomment();
        // Logged-in readers see the reward progress frame, while others get the read progress bar
        // hidden.
        if (isLogin()) {
            fl_pro.setVisibility(View.VISIBLE);
        } else {
            hideReadProgress();
        }
        showSuccess();
        // mArticleId stores the article URL, not the numeric id.
        mArticleId = mFeedBean.getUrl();
    }

    public void hideReadProgress() {
        mPbReadProgressBar.setVisibility(View.INVISIBLE);
    }


    /**
     * Builds a javascript:show_content call. show_all gives the whole article; otherwise the
     * content is shortened by source. The replacements are plain substring swaps, so any
     * occurrence changes, such as "figures" becoming "divs".
     */
    public String getUrlContent(boolean show_all) {
        String replace = mUrlConten.replace("figure", "div").replace("h1", "h2");
        String url = "";
        if (show_all) {
            url = "javascript:show_content(" + toJsString(replace) + ")";
        } else {
            // Walks from one "/div>" to the next until one starts at or past 1000 or none follows.
            // With tags at 200, 700 and 1300, index goes 200, 700, 1300. With tags only at 200 and
            // 700, the walk stops at 700 when indexOf returns -1.
            if (SOURCE_EASTDAY == ContentSource(mUrl)) {
                int startIndex = 0;
                int index = replace.indexOf("/div>");

                // advance through "/div>" tags until past position 1000 or no further tag is found
                while (index < 1000) {
                    int i = replace.indexOf("/div>", index +6);
                    if (i <= index){
                        break;
                    }
                    index = i;
                }
                startIndex = index;
                Log.e("==iii==", "" + startIndex);

                // Without any "/div>" the whole article shows.
                if (startIndex < 0 || replace.length() < startIndex + 6) {
                    url = "javascript:show_content(" + toJsString(replace) + ")";
                } else {
                    url = "javascript:show_content(" + toJsString(replace.substring(0, startIndex + 6)) + ")";
                }

            } else if (SOURCE_YIGOUU == ContentSource(mUrl)) {
                // Cuts at the position StringUtils.getIndex reports for "</p>" and 4, plus four
                // characters. If the content is shorter than that, all of it is used.
                int index = StringUtils.INSTANCE.getIndex(replace, 4, "</p>");
                Log.e("==index==", "" + index);
                if (replace.length() < index + 4) {
                    url = "javascript:show_content(" + toJsString(replace) + ")";
                } else {
                    url = "javascript:show_content(" + toJsString(replace.substring(0, index + 4)) + ")";
                }
            } else {
                url = "javascript:show_content(" + toJsString(replace) + ")";
            }
        }

        return url;
    }

    private static String toJsString(String s) {
        StringBuilder sb = new StringBuilder(s.length() + 2);
        sb.append('\'');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == ' ') {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int p = hex.length(); p < 4; p++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        sb.append('\'');
        return sb.toString();
    }

    /**
     * Any URL containing "yigouu" counts as that source, and every other URL is treated as
     * Eastday.
     */
    private int ContentSource(String url) {
        if (url.contains("yigouu")) {
            return SOURCE_YIGOUU;
        } else {
            return SOURCE_EASTDAY;
        }
    }

    /**
     * 注册页面调用的 JS 接口
     *
     * @param webView
     */
    private void addjs(WebView webView) {
        // WebView calls these methods on a background thread, so anything touching views is posted
        // with runOnUiThread.
        class JsObject {
            @JavascriptInterface
            public void jsFunctionimg(String imgUrl) {
                Log.i(TAG,"isFunctionImg");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(NewsDetailActivity.class.getSimpleName(), "run: "+imgUrl);
                    }
                });
            }


            @JavascriptInterface
            public void resize(final float height) {
                Log.i(TAG,"resize "+height);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)));
                    }
                });
            }
        }
        webView.addJavascriptInterface(new JsObject(), "jscontrolimg");
    }

    @OnClick(R.id.img_yd)
    public void onClickYd() {
        // The guide counter is raised at most to 3, and taps after that only hide the image.
        img_yd.setVisibility(View.GONE);
        int params = ABPreferenceUtils.getIntParam(Constants.KEY_FIRST);
        if (params >= 3) return;
        ABPreferenceUtils.saveParam(Constants.KEY_FIRST, params + 1);

    }

    public void showColl(boolean collect) {
    }

    public void updateCommentList(List<NewsCommentBean> commentList, boolean isLast) {
    }

    public void showOpenBoxLogo() {
        reSetPro();
        mIvLogo.setImageResource(R.drawable.icon_read_progress_open);
    }

    public void readAward() {
        showOpenBoxLogo();


    }

    @Override
    protected void onDestroy() {
        // Stops the reading timer so that it no longer calls back into a destroyed screen, then
        // frees the ad views that exist.
        ReadTask.getInstance().stop();
        MyApplication.Companion.setRefresh(false);
        if (mBottomBannerAdView != null) {
            mBottomBannerAdView.onDestroy();
        }
        if (mBannerAdView != null) {
            mBannerAdView.onDestroy();
        }
        if (mTopBannerAdView != null) {
            mTopBannerAdView.onDestroy();
        }
        super.onDestroy();
    }

    //查询任务是否发放
    private void isGranted(NewsFeedsData feed) {
        if (!isLogin()) return;
        try {
            TaskIsGrant taskIsGrant = new TaskIsGrant();
            taskIsGrant.isGranted(feed.getId(), Constants.ISNEWS, new CallBack<BoolReply>() {
                @Override
                public void response(BoolReply resp) {
                    reply = resp;
                    if (reply == null) return;
                    if (reply.getIsTrue()) {
                        NewsDetailActivity.this.showOpenBoxLogo();
                    } else {
                        NewsDetailActivity.this.requestStartCountDown();
                        if (mRvHome != null)
                            mRvHome.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    if (event.getAction() == MotionEvent.ACTION_UP) {
                                        ReadTask.getInstance().start(NewsDetailActivity.this);
                                    }
                                    return false;
                                }
                            });
                    }
                }

                @Override
                public void onError(@NotNull Throwable e) {
                    toast(e.getMessage());
                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * Reset before start, so the countdown always begins from zero.
     */
    public void requestStartCountDown() {
        ReadTask.getInstance().reset();
        ReadTask.getInstance().start(this);
    }

    /**
     * Falls back to findViewById when the bound field is still null, and does nothing if the view
     * is absent.
     */
    public void showSuccess() {
        if (mSimpleMultiStateView == null) {
            mSimpleMultiStateView = findViewById(R.id.SimpleMultiStateView);
        }
        if (mSimpleMultiStateView == null) {
            return;
        }
        mSimpleMultiStateView.showContent();
    }

    public void showError() {
        if (mSimpleMultiStateView == null) {
            mSimpleMultiStateView = findViewById(R.id.SimpleMultiStateView);
        }
        if (mSimpleMultiStateView == null) {
            return;
        }
        mSimpleMultiStateView.showErrorView();
    }

    public void loadMoreCompelte() {
        mRlRefreshLayout.finishLoadMore();
    }

    public void updateRecomment(ArrayList<MultiItemEntity> obj) {
        mNewsAdapter.replaceData(obj);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_news_detail_recycle_view;
    }

    /**
     * The fraction v is scaled by 100 and truncated, so 0.456 shows 45 percent with the closed-box
     * icon.
     */
    @Override
    public void onTick(float v) {
        if (!isLogin()) return;
        if (fl_pro == null) return;
        fl_pro.setVisibility(View.VISIBLE);
        mProgressBar.setPercent((int) (v * 100));
        mIvLogo.setImageResource(R.drawable.icon_read_progress_close);
    }

    /**
     * At the end of the countdown, logged-in users ask the presenter for the reading coins.
     */
    @Override
    public void onFinish() {
        if (!isLogin()) return;
        mPresenter.getReadCoin();

    }

    @Subscribe
    public void onEventNotification(EventMessage message) {
        if ("grantdetail".equals(message.getKey())) {
            // The payload is cast to Integer, and only a positive amount shows the award.
            int coin = (Integer) message.getObj();
            if (coin > 0) {
                readAward();
                ShowRedUtils.INSTANCE.show(this, coin);
            }

        }
        if ("FINISH_NEWS_DETAIL".equals(message.getKey())) {
            finish();
        }

    }

    /**
     * Reuses this instance for a new article. It stores the intent, then reruns initView (which
     * ignores its arguments) and initData. This reloads the template and builds a fresh presenter,
     * and the new WebChromeClient fetches the detail again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
        initView(null, null);
        initData();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is reported to AdClient before normal dispatch.
        AdClient.onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

}
