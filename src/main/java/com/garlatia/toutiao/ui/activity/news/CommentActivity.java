/*
 * Lists the comments of one content and sends likes to the backend. The content id and type come
 * from the intent, and load fetches 20 comments and replaces the list. A like arrives as an
 * EventBus message and is sent after a login check. On success, a fresh load shows the new count.
 */
package com.garlatia.toutiao.ui.activity.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivex.sdk.rpc.Comment;
import com.calrivex.sdk.rpc.EmptyReply;
import com.calrivex.sdk.rpc.Feed;
import com.calrivex.sdk.rpc.FeedListReply;
import com.calrivex.sdk.rpc.GeneralRequest;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.event.EventMessage;
import com.garlatia.toutiao.grpc.api.BaseTask;
import com.garlatia.toutiao.grpc.api.TaskDiggComment;
import com.garlatia.toutiao.ui.activity.base.BaseTitleActivity;
import com.garlatia.toutiao.ui.adapter.DetailCommentAdapter;
import com.garlatia.toutiao.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/** The comments on a news item or a video (GetComment), whose likes go to the backend (DiggComment). */
public class CommentActivity extends BaseTitleActivity {
    private static final String ID = "id";
    private static final String TYPE = "type";

    /**
     * The id goes in as a long and is read back with getLongExtra; the type goes in as an int.
     */
    public static Intent getIntent(Activity activity, int categoryId, long id, int type) {
        return new Intent(activity, CommentActivity.class).putExtra(ID, id).putExtra(TYPE, type);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.layout_list;
    }

    private DetailCommentAdapter mAdapter;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitle(getString(R.string.comment));
        mAdapter = new DetailCommentAdapter();
        RecyclerView list = findViewById(R.id.rv_home);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        // The first load starts as soon as the list is set up, before initData runs.
        load();
    }

    private void load() {
        // Absent extras read 0 for both the id and the type.
        GeneralRequest request = GeneralRequest.newBuilder().setContentId(getIntent().getLongExtra(ID, 0))
                .setContentTypeValue(getIntent().getIntExtra(TYPE, 0)).setCount(20).build();
        new CommentTask().get(request, new CallBack<FeedListReply>() {
            @Override
            public void response(FeedListReply reply) {
                // Each feed of the reply carries one comment, and the list keeps the reply's
                // order.
                List<Comment> comments = new ArrayList<>();
                for (Feed feed : reply.getFeedsList()) {
                    comments.add(feed.getComment());
                }
                // setList replaces the whole list, so a reload after a like shows fresh counts
                // rather than adding rows.
                mAdapter.setList(comments);
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The screen is registered only between onStart and onStop, so likes are handled only
        // while it is visible.
        EventBusUtils.INSTANCE.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBusUtils.INSTANCE.unRegister(this);
    }

    /** A like tapped in the list ("like" with the comment's id) goes to the backend, then the list shows its count. */
    @Subscribe
    public void onEventNotification(EventMessage message) {
        // Other messages on the bus are ignored here.
        if (!"like".equals(message.getKey())) {
            return;
        }
        checkLogin(new CheckLoginCallBack() {
            @Override
            public void loginSuccess() {
                // The message's object must be the comment id as a Long; the cast fails for any
                // other type.
                new TaskDiggComment().diggComment((Long) message.getObj(), "comment", new CallBack<EmptyReply>() {
                    @Override
                    public void response(EmptyReply reply) {
                        toast("点赞成功");
                        // A successful like reloads the list, so the count shown comes from the
                        // backend.
                        load();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        toast(throwable.getMessage());
                    }
                });
            }

            @Override
            public void loginFailed() {
            }
        });
    }

    private static class CommentTask extends BaseTask<FeedListReply> {
        void get(GeneralRequest request, CallBack<FeedListReply> callBack) {
            // The callback is set before the call, since this task itself is passed to the stub to
            // receive the reply.
            setMCallBack(callBack);
            getMStub().getComment(request, this);
        }
    }
}
