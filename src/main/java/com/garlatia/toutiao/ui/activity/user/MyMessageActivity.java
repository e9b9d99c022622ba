/*
 * Loads up to 20 broadcasts from the backend once when the view is built and lists them with a
 * plain text row; a failure shows the error as a toast.
 */
package com.garlatia.toutiao.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.calrivex.sdk.rpc.BroadcastListReply;
import com.calrivex.sdk.rpc.BroadcastRequest;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.BaseTask;
import com.garlatia.toutiao.ui.activity.base.BaseTitleActivity;

/** The messages to users (GetBroadcast), newest first. */
public class MyMessageActivity extends BaseTitleActivity {

    @Override
    public int getBodyLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitle(getString(R.string.my_message));
        ListView list = findViewById(R.id.lv_message);
        new BroadcastTask().get(new CallBack<BroadcastListReply>() {
            @Override
            public void response(BroadcastListReply reply) {
                // ArrayAdapter shows each broadcast through its toString in the one-line system
                // row.
                list.setAdapter(new ArrayAdapter<>(MyMessageActivity.this, android.R.layout.simple_list_item_1, reply.getBroadcastsList()));
            }

            @Override
            public void onError(Throwable throwable) {
                toast(throwable.getMessage());
            }
        });
    }

    /**
     * RPC wrapper: the callback is set before the stub call, since this object receives the reply.
     */
    private static class BroadcastTask extends BaseTask<BroadcastListReply> {
        void get(CallBack<BroadcastListReply> callBack) {
            setMCallBack(callBack);
            // Asks for at most 20 broadcasts; there is no paging here.
            getMStub().getBroadcast(BroadcastRequest.newBuilder().setCount(20).build(), this);
        }
    }
}
