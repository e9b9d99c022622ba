/*
 * The constructor inflates the card's layout into this view and keeps its two text views, and
 * setTitleAndProgress sets both texts in one call.
 */
package com.garlatia.toutiao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garlatia.toutiao.R;

/** The reward card: what was earned (title) and how far a reading task has come (progress). */
public class ReadArticleAwaryView extends FrameLayout {
    private final TextView mTitle;
    private final TextView mProgress;

    public ReadArticleAwaryView(Context context) {
        this(context, null);
    }

    public ReadArticleAwaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this FrameLayout and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_read_article_award, this, true);
        mTitle = findViewById(R.id.tv_award_title);
        mProgress = findViewById(R.id.tv_award_progress);
    }

    public void setTitleAndProgress(String title, String progress) {
        mTitle.setText(title);
        mProgress.setText(progress);
    }
}
