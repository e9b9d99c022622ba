/*
 * Shows the reward tasks returned by a TaskEmpty request in one list, with paging and
 * pull-to-refresh turned off. The list is fetched again on every onResume, and each reply replaces
 * the adapter's data wholesale. The view then switches to success or empty by the resulting item
 * count.
 */
package com.garlatia.toutiao.ui.fragment.user.profit;

import androidx.recyclerview.widget.RecyclerView;

import com.garlatia.toutiao.adapter.UserTaskAdapter;
import com.garlatia.toutiao.contant.Constants;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskEmpty;
import com.garlatia.toutiao.ui.fragment.base.BaseLoadingRecyclerViewFragment;
import com.calrivex.sdk.rpc.TaskReply;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class HighTaskFragment extends BaseLoadingRecyclerViewFragment{

    private UserTaskAdapter mAdapter;

    @Override
    protected void initView() {
        super.initView();
        // With load-more and refresh off, the only fetches come from requestAdapterData and
        // onResume.
        setLoadingEnable(false);
        setRefreshEnable(false);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        if (null == mAdapter) {
            // Built once and reused by refreshTask; Constants.reward is passed through to the
            // adapter.
            mAdapter = new UserTaskAdapter(getActivity(), new ArrayList<>(), Constants.reward);
        }
        return mAdapter;
    }

    private void sendReq(boolean isFirst, long lastId) {
        new TaskEmpty().getEmpty(new CallBack<TaskReply>() {
            @Override
            public void response(TaskReply reply) {
                // A null reply returns before loadMoreComplete, leaving the current view and
                // indicators as they were.
                if (reply == null) return;
                refreshTask(reply);
                // Checked after the replacement, so an empty reward list shows the empty view even
                // if tasks were shown before.
                if (mAdapter.getItemCount() != 0) {
                    showSuccess();
                } else {
                    showEmpty();
                }
                loadMoreComplete();
            }

            @Override
            public void onError(@NotNull Throwable e) {
                loadMoreComplete();
                // Only a first load shows the empty view on error; a failed resume fetch keeps the
                // tasks already shown.
                if (isFirst) {
                    showEmpty();
                }
            }
        });
    }

    private void refreshTask(TaskReply reply) {
        mAdapter.replaceData(reply.getRewardTasksList());
    }

    @Override
    public void requestAdapterData(boolean isFirst) {
        sendReq(isFirst, 0L);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetched on each resume with isFirst false, so an error here never clears the list.
        sendReq(false, 0L);
    }

    @Override
    public void requestNextAdapterData() {
    }

}
