/*
 * Reads a Task serialized into the arguments under "task", shows its title, daily progress and
 * coins earned so far, and on either share action sends the app link to WeChat and then asks
 * TaskGrant to grant the task, with ShowRedUtils supplying the callback.
 */
package com.garlatia.toutiao.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.calrivex.sdk.rpc.Task;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskGrant;
import com.garlatia.toutiao.ui.fragment.base.BaseFragment;
import com.garlatia.toutiao.ui.view.ReadArticleAwaryView;
import com.garlatia.toutiao.utils.ConfigUtils;
import com.garlatia.toutiao.utils.ShareUtils;
import com.garlatia.toutiao.utils.ShowRedUtils;

/**
 * Earns by sharing the app to WeChat friends or Moments: shows the task's reward and progress,
 * and each share claims it.
 */
public class ExposureIncomeFragment extends BaseFragment {
    TextView mTvHasGetMoney;
    ReadArticleAwaryView mReadArticleAwaryView;
    private Task mTask;

    @Override
    protected View getContentView() {
        return inflatLayout(R.layout.fragment_exposure_income);
    }

    @Override
    protected void initData() {
        try {
            // Missing arguments or bytes that don't parse fall back to the default Task, whose
            // counts are zero, so progress reads 0/0 and earnings 0金币.
            mTask = Task.parseFrom(requireArguments().getByteArray("task"));
        } catch (Exception e) {
            mTask = Task.getDefaultInstance();
        }
        mReadArticleAwaryView.setTitleAndProgress(mTask.getTitle(), mTask.getDailyFinishedCount() + "/" + mTask.getDailyCount());
        // Earned coins are finished count times coin per share, e.g. 3 done at 10 coins each shows
        // 30金币.
        mTvHasGetMoney.setText(mTask.getDailyFinishedCount() * mTask.getCoin() + "金币");
    }

    void onClickShareWeChatFriend() {
        ShareUtils.shareWechat(getString(R.string.app_name), ConfigUtils.INSTANCE.getConfig("sharecircle"),
                ConfigUtils.INSTANCE.getConfig("shareurl"), "", getActivity());
        // The claim is sent as soon as the share call returns, not from any share result.
        claim();
    }

    void onClickShareWeChatComment() {
        ShareUtils.shareWechatMoments(getString(R.string.app_name), ConfigUtils.INSTANCE.getConfig("sharecircle"),
                ConfigUtils.INSTANCE.getConfig("shareurl"), "", getActivity());
        claim();
    }

    private void claim() {
        new TaskGrant().grantTask(mTask, ShowRedUtils.INSTANCE.onGrant(getActivity()));
    }
}
