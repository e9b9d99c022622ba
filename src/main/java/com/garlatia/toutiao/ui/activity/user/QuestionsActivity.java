/*
 * Opens the help page from the config value "questionurl" inside an embedded WebView.
 */
package com.garlatia.toutiao.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.activity.base.BaseTitleActivity;
import com.garlatia.toutiao.utils.ConfigUtils;

/** The help page, at the config's "questionurl". */
public class QuestionsActivity extends BaseTitleActivity {

    @Override
    public int getBodyLayoutId() {
        return R.layout.activity_web_helper;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitle(getString(R.string.help));
        WebView webView = findViewById(R.id.web_view);
        // With a WebViewClient set, links open inside this WebView instead of handing off to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(ConfigUtils.INSTANCE.getConfig("questionurl"));
    }
}
