/*
 * Shows a paged list of transactions fetched through TaskGeneral, keyed by a last-id cursor and by
 * a type read from the fragment arguments. The base fragment calls requestAdapterData for a first
 * load or a refresh, and requestNextAdapterData for the next page. Both go through sendReq, which
 * passes either 0 or the stored cursor. Each reply stores its last id for the following page, and
 * its feeds either replace the adapter's data (cursor 0) or are appended to it. The inner adapter
 * renders each Feed's Transaction and formats the amount by the same type().
 */
package com.garlatia.toutiao.ui.fragment.user.profit;

import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.contant.Constants;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskGeneral;
import com.garlatia.toutiao.ui.fragment.base.BaseLoadingRecyclerViewFragment;
import com.garlatia.toutiao.utils.DataUtils;
import com.garlatia.toutiao.utils.FormatUtils;
import com.calrivex.sdk.rpc.Feed;
import com.calrivex.sdk.rpc.FeedListReply;
import com.calrivex.sdk.rpc.Transaction;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Lists the gold-coin transactions (or, given the argument TYPE other than Constants.ISGOLD, the
 * cash ones) page by page.
 */
public class GoldProfitDetailFragment extends BaseLoadingRecyclerViewFragment {

    /**
     * Argument key read by type(); if there are no arguments or the key is absent, the type falls
     * back to Constants.ISGOLD.
     */
    public static final String TYPE = "type";
    private ProfitGoldCoinDetailAdapter mProfitGoldCoinDetailAdapter;
    protected int mPage;
    /**
     * Cursor from the latest reply, where 0 means start at the first page; every non-null reply
     * overwrites it, refreshes included.
     */
    private long mLastId = 0L;

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Created once with no data; sendReq uses this field directly, so it relies on getAdapter
        // having been called before a reply arrives.
        if (mProfitGoldCoinDetailAdapter == null) {
            mProfitGoldCoinDetailAdapter = new ProfitGoldCoinDetailAdapter(null);
        }
        return mProfitGoldCoinDetailAdapter;
    }

    /**
     * isfirst picks how the loading state ends; last_id 0 replaces the list, and any other value
     * appends a page.
     */
    private void sendReq(boolean isfirst, long last_id) {
        new TaskGeneral().general(last_id, type(), new CallBack<FeedListReply>() {
            @Override
            public void response(FeedListReply reply) {
                if (reply == null) {
                    showEmpty();
                    return;
                }
                // Stored before the feeds are checked, so an empty page still moves the cursor.
                mLastId = reply.getLastId();
                if (isfirst) {
                    if (reply.getFeedsList() != null && reply.getFeedsList().size() > 0) {
                        showSuccess();
                    } else {
                        showEmpty();
                    }
                } else {
                    // For a non-first request, a nonzero cursor ends the load-more indicator, and
                    // a zero cursor ends the pull-to-refresh indicator.
                    if (last_id != 0) {
                        loadMoreComplete();
                    } else {
                        refreshComplete();
                    }
                }
                // Example: a next-page request with cursor 57 that returns 10 feeds appends them,
                // while a request with cursor 0 replaces the whole list.
                if (reply.getFeedsList() != null && reply.getFeedsList().size() > 0) {
                    if (last_id != 0) {

                        mProfitGoldCoinDetailAdapter.addData(reply.getFeedsList());
                        loadMoreComplete();
                    } else {
                        mProfitGoldCoinDetailAdapter.replaceData(reply.getFeedsList());
                    }
                } else if (last_id == 0) {
                    // An empty next page leaves the loaded transactions as they are.
                    showEmpty();
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                // Both indicators are stopped because this path does not check which request
                // started.
                refreshComplete();
                loadMoreComplete();
                // Only a first load switches to the empty view; a failed refresh or next page
                // keeps the current list.
                if (isfirst) {
                    showEmpty();
                }
            }
        });

    }


    @Override
    public void requestAdapterData(boolean isfirst) {
        sendReq(isfirst, 0L);
    }

    @Override
    public void requestNextAdapterData() {
        sendReq(false, mLastId);
    }

    /**
     * Read again on every call, including once per row bind in convert.
     */
    private String type() {
        return getArguments() == null ? Constants.ISGOLD : getArguments().getString(TYPE, Constants.ISGOLD);
    }

    public class ProfitGoldCoinDetailAdapter extends BaseQuickAdapter<Feed, BaseViewHolder> {
        public ProfitGoldCoinDetailAdapter(@Nullable List<Feed> data) {
            super(R.layout.item_profit_detail_v1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Feed item) {
            Transaction transaction = item.getTransaction();
            helper.setText(R.id.tv_title, transaction.getDesc());
            // createdAt is turned into a string before DataUtils formats it with the given
            // pattern.
            helper.setText(R.id.tv_time, DataUtils.getTodayDateTimes(transaction.getCreatedAt() + "", "yyyy-MM-dd HH:mm:ss"));
            String gold;
            int color;
            // Any type other than ISGOLD is shown as money, divided by 100 and suffixed with 元, in
            // dark grey whatever its sign.
            if (!Constants.ISGOLD.equals(type())) {
                // Cash is kept in hundredths of a yuan.
                gold = FormatUtils.decimalFormatTwo(transaction.getAmount() / 100f) + "元";
                color = Color.parseColor("#333333");
            } else if (transaction.getAmount() < 0) {
                gold = transaction.getAmount() + "金币";
                color = Color.parseColor("#333333");
            } else {
                gold = "+" + transaction.getAmount() + "金币";
                color = Color.parseColor("#F26161");
            }
            helper.setText(R.id.tv_gold_flow, gold);
            helper.setTextColor(R.id.tv_gold_flow, color);
        }
    }

}
