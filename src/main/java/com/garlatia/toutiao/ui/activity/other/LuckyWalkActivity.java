/*
 * Runs the lucky walk and claims the lucky-draw task at the end of each walk. initData fetches the
 * task once and shows how many plays are left. A start click disables the button and picks a step
 * count, then walk lights one square per call, chaining itself through mHandler every STEP_MS. The
 * last step grants the task, counts the play on the local copy of mTask and enables the button
 * again. mPosition is kept between walks, and onDestroy drops any step still pending.
 */
package com.garlatia.toutiao.ui.activity.other;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.calrivex.sdk.rpc.GrantReply;
import com.calrivex.sdk.rpc.Task;
import com.calrivex.sdk.rpc.TaskListReply;
import com.calrivex.sdk.rpc.TaskType;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskGrant;
import com.garlatia.toutiao.grpc.api.TaskTask;
import com.garlatia.toutiao.ui.activity.base.BaseTitleActivity;
import com.garlatia.toutiao.ui.activity.user.ProfitDetailV1Activity;
import com.garlatia.toutiao.ui.view.luckwalk.LuckyContainerView;
import com.garlatia.toutiao.ui.view.luckwalk.Luckywalk;
import com.garlatia.toutiao.utils.ShowRedUtils;

import java.util.Random;

/**
 * The lucky walk: each start walks the light a random number of squares round the board, and its
 * stop claims the lucky-draw task (TaskType.CoinDZP), whose coins the backend decides, as many
 * times a day as the task allows.
 */
public class LuckyWalkActivity extends BaseTitleActivity {
    /**
     * Intent extra key; its boolean picks which tab's name the back button shows.
     */
    private static final String FROM_MINE = "fromMine";
    /**
     * Delay between squares: a walk of n steps lights its first square at once and its last after
     * (n − 1) × 100 ms, and only then claims the task.
     */
    private static final long STEP_MS = 100;

    Luckywalk mLwView;
    Button mBtGift;
    Button mBtStart;
    Button mBtRule;
    LuckyContainerView mLvContainer;

    /**
     * Bound to the main looper, so each posted step runs on the UI thread and may touch the views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Random mRandom = new Random();
    /**
     * Stays null until a task reply holds at least one task, and onClickStart refuses to play
     * while it is null.
     */
    private Task mTask;
    /**
     * Index of the lit square, starting at 0, so the first step of the first walk lights square 1;
     * it is never reset, so each walk starts where the last one stopped.
     */
    private int mPosition;

    /** fromMine: opened from the Mine tab rather than from the task list. */
    public static Intent getIntent(Context context, boolean fromMine) {
        return new Intent(context, LuckyWalkActivity.class).putExtra(FROM_MINE, fromMine);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.activity_lucky_walk;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitle(getString(R.string.lucky_walk));
        // The back text names the tab the screen was opened from, which defaults to the task tab
        // when the extra is missing.
        setBackText(getString(getIntent().getBooleanExtra(FROM_MINE, false) ? R.string.main_tab_name_user : R.string.main_tab_name_task));
    }

    @Override
    protected void initData() {
        new TaskTask().getTaskByType(TaskType.CoinDZP, new CallBack<TaskListReply>() {
            @Override
            public void response(TaskListReply reply) {
                // An empty list leaves mTask null and the left count unshown.
                if (reply.getTasksCount() > 0) {
                    mTask = reply.getTasks(0);
                    // Plays left equals the daily count minus the finished count; for example, 5 −
                    // 2 shows 3.
                    mLwView.showLeft(mTask.getDailyCount() - mTask.getDailyFinishedCount());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                toast(throwable.getMessage());
            }
        });
    }

    void onClickStart() {
        // Refuses when the task never loaded or today's plays are used up.
        if (mTask == null || mTask.getDailyFinishedCount() >= mTask.getDailyCount()) {
            toast(getString(R.string.lucky_none_left));
            return;
        }
        // Stays disabled until the grant replies, so only one walk runs at a time.
        mBtStart.setEnabled(false);
        // nextInt(N) gives 0 to N − 1, so with N squares a walk takes N to 2N − 1 steps, which is
        // always at least one full lap.
        walk(LuckyContainerView.SQUARES + mRandom.nextInt(LuckyContainerView.SQUARES));
    }

    private void walk(int steps) {
        // Wraps around the board: from square N − 1 the next step lights square 0.
        mPosition = (mPosition + 1) % LuckyContainerView.SQUARES;
        mLvContainer.light(mPosition);
        // Each call lights one square; while more than one step remains, it schedules the rest
        // instead of granting.
        if (steps > 1) {
            mHandler.postDelayed(() -> walk(steps - 1), STEP_MS);
            return;
        }
        new TaskGrant().grantTask(mTask, new CallBack<GrantReply>() {
            @Override
            public void response(GrantReply reply) {
                // Protobuf messages are immutable, so a copy is built with one more finished play;
                // this keeps the guard in onClickStart right without fetching the task again.
                mTask = mTask.toBuilder().setDailyFinishedCount(mTask.getDailyFinishedCount() + 1).build();
                mBtStart.setEnabled(true);
                mLwView.showWon(reply.getCoin());
                // The red-packet popup shows only when coins were won; a zero result only updates
                // the board.
                if (reply.getCoin() > 0) {
                    ShowRedUtils.INSTANCE.show(LuckyWalkActivity.this, reply.getCoin());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // On failure the play is not counted, so the user can start again.
                mBtStart.setEnabled(true);
                toast(throwable.getMessage());
            }
        });
    }

    void onClickMyAward() {
        // Opens the gold transactions, where the coins won are listed.
        startActivity(ProfitDetailV1Activity.getIntent(this, ProfitDetailV1Activity.Type.GOLD.name()));
    }

    void onClickBtn() {
        new AlertDialog.Builder(this).setTitle(R.string.lucky_rule_title).setMessage(R.string.lucky_rule).setPositiveButton(R.string.sure, null).show();
    }

    @Override
    protected void onDestroy() {
        // Cancels pending walk steps, so no square is lit and no grant is sent after the screen is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
