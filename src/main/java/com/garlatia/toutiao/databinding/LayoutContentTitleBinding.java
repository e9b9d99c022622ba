/*
 * Binds layout_content_title, holding the back area and the comment, collection and share icons,
 * each looked up once from the given root.
 */
package com.garlatia.toutiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garlatia.toutiao.R;

/** Binding of layout_content_title, written as the data-binding compiler would generate it. */
public class LayoutContentTitleBinding extends ViewDataBinding {
    public final RelativeLayout rlBack;
    public final ImageView ivComment;
    public final ImageView ivCollection;
    public final ImageView ivShare;

    public LayoutContentTitleBinding(View root) {
        super(root);
        // findViewById searches root and its descendants; an id missing from the layout leaves
        // that field null.
        rlBack = root.findViewById(R.id.rl_back);
        ivComment = root.findViewById(R.id.iv_comment);
        ivCollection = root.findViewById(R.id.iv_collection);
        ivShare = root.findViewById(R.id.iv_share);
    }
}
