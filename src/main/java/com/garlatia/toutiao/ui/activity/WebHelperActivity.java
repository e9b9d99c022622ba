/*
 * Shows a URL in a WebView. When the screen is opened for a content or a task by a logged-in user,
 * it asks the backend whether the reward is already granted. If not, it runs its own reading
 * countdown, shows the progress and grants the coins at the end. The countdown pauses and resumes
 * with the screen and is released on destroy.
 */
package com.garlatia.toutiao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calrivex.sdk.rpc.BoolReply;
import com.calrivex.sdk.rpc.GrantReply;
import com.calrivex.sdk.rpc.Task;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.contant.Constants;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskGrant;
import com.garlatia.toutiao.grpc.api.TaskIsGrant;
import com.garlatia.toutiao.ui.activity.base.BaseTitleActivity;
import com.garlatia.toutiao.ui.activity.news.ReadTask;
import com.garlatia.toutiao.ui.activity.news.TimeListener;
import com.garlatia.toutiao.ui.view.TimerView;
import com.garlatia.toutiao.utils.ShowRedUtils;

/**
 * A web page. Given a content (id, coin, content type) or a task, a logged-in reader gets the
 * reading countdown, and its end grants the content's or the task's coins, as the detail screen
 * does.
 */
public class WebHelperActivity extends BaseTitleActivity implements TimeListener {
    private static final String URL = "url";
    private static final String TITLE = "title";
    private static final String ID = "id";
    private static final String COIN = "coin";
    private static final String TYPE = "type";
    private static final String TASK = "task";

    private TimerView mTimerView;
    private Task mTask;
    private final ReadTask mReadTask = ReadTask.newInstance();

    public static Intent getIntent(Context context, String url, String title) {
        return new Intent(context, WebHelperActivity.class).putExtra(URL, url).putExtra(TITLE, title);
    }

    public static Intent getIntent(Context context, String url, String title, int id, int coin, int type) {
        return getIntent(context, url, title).putExtra(ID, id).putExtra(COIN, coin).putExtra(TYPE, type);
    }

    /**
     * The task travels as its serialized protobuf bytes, which initData parses back.
     */
    public static Intent getIntent(Context context, Task task) {
        return getIntent(context, task.getJumpUrl(), task.getTitle()).putExtra(TASK, task.toByteArray());
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.activity_web_helper;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitle(getIntent().getStringExtra(TITLE));
        WebView webView = findViewById(R.id.web_view);
        // JavaScript and DOM storage are enabled so script-driven pages render, and the plain
        // WebViewClient keeps link taps inside this WebView instead of passing them to another
        // app.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(URL));
        // initView runs before initData, so the timer view is found before any countdown can tick.
        mTimerView = findViewById(R.id.timer_view);
    }

    @Override
    protected void initData() {
        try {
            byte[] task = getIntent().getByteArrayExtra(TASK);
            mTask = task == null ? null : Task.parseFrom(task);
        } catch (Exception e) {
            // If the task bytes cannot be read, the content extras are used instead.
            mTask = null;
        }
        // A page opened with only a URL and title has no id, so this reads 0 and no countdown
        // runs.
        long id = mTask != null ? mTask.getId() : getIntent().getIntExtra(ID, 0);
        if (!isLogin() || id <= 0) {
            return;
        }
        CallBack<BoolReply> granted = new CallBack<BoolReply>() {
            @Override
            public void response(BoolReply reply) {
                if (!reply.getIsTrue()) {
                    // One countdown runs at a time: the screen that opened this one stops reading.
                    ReadTask.getInstance().stop();
                    // reset clears the elapsed time, so each start needs the full duration that
                    // newInstance set.
                    mReadTask.reset();
                    mReadTask.start(WebHelperActivity.this);
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }
        };
        if (mTask != null) {
            // A task is checked under Constants.ISTASK; a content is checked under its own type
            // extra, which is 0 when absent.
            new TaskIsGrant().isGranted(id, Constants.ISTASK, granted);
        } else {
            new TaskIsGrant().isGranted(id, getIntent().getIntExtra(TYPE, 0), granted);
        }
    }

    @Override
    public void onTick(float fraction) {
        // Shown from the first tick on; the fraction rises from 0 to 1.
        mTimerView.setVisibility(View.VISIBLE);
        mTimerView.updateProgress(fraction);
    }

    @Override
    public void onFinish() {
        // The same reward callback handles both grant paths below.
        CallBack<GrantReply> reward = ShowRedUtils.INSTANCE.onGrant(this);
        if (mTask != null) {
            new TaskGrant().grantTask(mTask, reward);
        } else {
            // The id, type and coin come from the extras set by the content getIntent; any that
            // are absent read 0.
            new TaskGrant().grant((long) getIntent().getIntExtra(ID, 0), getIntent().getIntExtra(TYPE, 0),
                    getIntent().getIntExtra(COIN, 0), reward);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resume does nothing until the grant check has called start, because the countdown has no
        // listener before then.
        mReadTask.resume();
    }

    @Override
    protected void onPause() {
        // Pausing keeps the elapsed time, so leaving the screen neither loses nor adds reading
        // time.
        mReadTask.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // stop drops this activity as the listener, so the countdown cannot call back once the
        // screen is gone.
        mReadTask.stop();
        super.onDestroy();
    }
}
