/*
 * Binds each Comment to a row with its nickname, text and like count. A tap on the count posts a
 * "like" event with the comment's id for other code to handle.
 */
package com.garlatia.toutiao.ui.adapter;

import com.calrivex.sdk.rpc.Comment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.event.EventMessagePoster;

import java.util.ArrayList;

/** Comments under a content: who wrote what, and its likes; a tap on the likes posts "like". */
public class DetailCommentAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {

    public DetailCommentAdapter() {
        super(R.layout.item_comment, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, Comment comment) {
        holder.setText(R.id.tv_nickname, comment.getNickname());
        holder.setText(R.id.tv_content, comment.getContent());
        holder.setText(R.id.tv_digg, String.valueOf(comment.getDiggCount()));
        // The adapter does not change the count itself; the event carries only the comment id.
        holder.getView(R.id.tv_digg).setOnClickListener(v -> EventMessagePoster.INSTANCE.post("like", comment.getId()));
    }
}
