/*
 * Everything is built in initData, once the view exists. An inline BaseQuickAdapter binds each
 * User to a row. PrenticeTask then sends getPrentice with an empty request through the stub that
 * BaseTask provides, and the reply's list goes into the adapter. On failure only a toast with the
 * error message appears and the list stays empty. There is no paging or refresh.
 */
package com.garlatia.toutiao.ui.fragment.user;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivex.sdk.rpc.EmptyRequest;
import com.calrivex.sdk.rpc.PrenticeListReply;
import com.calrivex.sdk.rpc.User;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.BaseTask;
import com.garlatia.toutiao.ui.fragment.base.BaseFragment;

import java.util.ArrayList;

/** The friends the user invited (GetPrentice), with the coins each has earned. */
public class FriendRankingFragment extends BaseFragment {

    @Override
    protected View getContentView() {
        return inflatLayout(R.layout.layout_list);
    }

    @Override
    protected void initData() {
        // Starts with an empty list, so no rows show until the reply arrives.
        BaseQuickAdapter<User, BaseViewHolder> adapter = new BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_profit_detail_v1, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, User friend) {
                holder.setText(R.id.tv_title, friend.getNickname());
                // The invite code is written into the tv_time view as text.
                holder.setText(R.id.tv_time, String.valueOf(friend.getInviteCode()));
                // The coin count is followed by a unit suffix.
                holder.setText(R.id.tv_gold_flow, friend.getCoin() + "金币");
            }
        };
        RecyclerView list = getView().findViewById(R.id.rv_home);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        new PrenticeTask().get(new CallBack<PrenticeListReply>() {
            @Override
            public void response(PrenticeListReply reply) {
                // setList replaces all rows with the reply's list.
                adapter.setList(reply.getPrenticesList());
            }

            @Override
            public void onError(Throwable throwable) {
                toast(throwable.getMessage());
            }
        });
    }

    /**
     * Static, so it holds no reference to the fragment. The callback is set before the call is
     * sent, and the call passes this task as its response handler.
     */
    private static class PrenticeTask extends BaseTask<PrenticeListReply> {
        void get(CallBack<PrenticeListReply> callBack) {
            setMCallBack(callBack);
            getMStub().getPrentice(EmptyRequest.getDefaultInstance(), this);
        }
    }
}
