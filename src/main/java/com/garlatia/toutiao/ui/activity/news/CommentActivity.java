package com.garlatia.toutiao.ui.activity.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivex.sdk.rpc.Feed;
import com.calrivex.sdk.rpc.FeedListReply;
import com.calrivex.sdk.rpc.GeneralRequest;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.BaseTask;
import com.garlatia.toutiao.ui.activity.base.BaseTitleActivity;
import com.garlatia.toutiao.ui.adapter.DetailCommentAdapter;

/** The comments on a news item or a video (GetComment). */
public class CommentActivity extends BaseTitleActivity {
    private static final String ID = "id";
    private static final String TYPE = "type";

    public static Intent getIntent(Activity activity, int categoryId, long id, int type) {
        return new Intent(activity, CommentActivity.class).putExtra(ID, id).putExtra(TYPE, type);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.layout_list;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitle(getString(R.string.comment));
        DetailCommentAdapter adapter = new DetailCommentAdapter();
        RecyclerView list = findViewById(R.id.rv_home);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        GeneralRequest request = GeneralRequest.newBuilder().setContentId(getIntent().getLongExtra(ID, 0))
                .setContentTypeValue(getIntent().getIntExtra(TYPE, 0)).setCount(20).build();
        new CommentTask().get(request, new CallBack<FeedListReply>() {
            @Override
            public void response(FeedListReply reply) {
                for (Feed feed : reply.getFeedsList()) {
                    adapter.addData(feed.getComment());
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    private static class CommentTask extends BaseTask<FeedListReply> {
        void get(GeneralRequest request, CallBack<FeedListReply> callBack) {
            setMCallBack(callBack);
            getMStub().getComment(request, this);
        }
    }
}
