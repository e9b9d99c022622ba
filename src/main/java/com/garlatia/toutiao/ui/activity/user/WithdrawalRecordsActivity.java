/*
 * Shows up to 20 of the user's withdrawal orders, fetched once through GetCashOrder. Each row
 * shows the order's description, creation time and amount in yuan. Replies arrive as feeds, and
 * each feed's transaction is appended to the list.
 */
package com.garlatia.toutiao.ui.activity.user;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivex.sdk.rpc.CashOrderRequest;
import com.calrivex.sdk.rpc.Feed;
import com.calrivex.sdk.rpc.FeedListReply;
import com.calrivex.sdk.rpc.Transaction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.BaseTask;
import com.garlatia.toutiao.ui.activity.base.BaseTitleActivity;
import com.garlatia.toutiao.utils.DataUtils;
import com.garlatia.toutiao.utils.FormatUtils;

import java.util.ArrayList;

/** The user's withdrawals (GetCashOrder), newest first. */
public class WithdrawalRecordsActivity extends BaseTitleActivity {

    @Override
    public int getBodyLayoutId() {
        return R.layout.layout_list;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitle(getString(R.string.withdraw_records));
        // Each row binds one Transaction; the list starts empty and grows as the reply comes in.
        BaseQuickAdapter<Transaction, BaseViewHolder> adapter = new BaseQuickAdapter<Transaction, BaseViewHolder>(R.layout.item_profit_detail_v1, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, Transaction order) {
                holder.setText(R.id.tv_title, order.getDesc());
                // createdAt is turned into a string and passed to DataUtils to format as date and
                // time.
                holder.setText(R.id.tv_time, DataUtils.getTodayDateTimes(order.getCreatedAt() + "", "yyyy-MM-dd HH:mm:ss"));
                // Amounts are in fen: dividing by 100 gives yuan, so 1050 becomes 10.5 before
                // FormatUtils formats it and "元" is added.
                holder.setText(R.id.tv_gold_flow, FormatUtils.decimalFormatTwo(order.getAmount() / 100f) + "元");
            }
        };
        RecyclerView list = findViewById(R.id.rv_home);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        new CashOrderTask().get(new CallBack<FeedListReply>() {
            @Override
            public void response(FeedListReply reply) {
                for (Feed feed : reply.getFeedsList()) {
                    // Only each feed's transaction is kept, in reply order.
                    adapter.addData(feed.getTransaction());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                toast(throwable.getMessage());
            }
        });
    }

    private static class CashOrderTask extends BaseTask<FeedListReply> {
        void get(CallBack<FeedListReply> callBack) {
            setMCallBack(callBack);
            // Requests at most 20 orders, with no further paging.
            getMStub().getCashOrder(CashOrderRequest.newBuilder().setCount(20).build(), this);
        }
    }
}
