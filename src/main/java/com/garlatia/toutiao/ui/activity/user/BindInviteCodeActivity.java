/*
 * Sends the entered invite code to the backend and, if it is accepted, claims the task passed in
 * the intent and closes. The task travels as protobuf bytes in the "task" extra, and claimTask
 * parses it back only after the invite succeeds.
 */
package com.garlatia.toutiao.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.calrivex.sdk.rpc.EmptyReply;
import com.calrivex.sdk.rpc.Task;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskFillInvite;
import com.garlatia.toutiao.grpc.api.TaskGrant;
import com.garlatia.toutiao.ui.activity.base.BaseTitleActivity;
import com.garlatia.toutiao.utils.ShowRedUtils;

/** Fills in a friend's invite code; then claims the task it was opened for. */
public class BindInviteCodeActivity extends BaseTitleActivity {
    /**
     * Extra key holding the serialized Task.
     */
    private static final String TASK = "task";

    public static Intent getIntent(Context context, Task task) {
        // The Task is stored as its protobuf bytes, so task must not be null.
        return new Intent(context, BindInviteCodeActivity.class).putExtra(TASK, task.toByteArray());
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.activity_bind_invite_code;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitle(getString(R.string.fill_invite));
        EditText code = findViewById(R.id.et_invite_code);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String inviteCode = code.getText().toString().trim();
            // A blank or whitespace-only code shows the hint and sends nothing.
            if (TextUtils.isEmpty(inviteCode)) {
                toast(getString(R.string.invite_hint));
                return;
            }
            new TaskFillInvite().fillInvite(inviteCode, new CallBack<EmptyReply>() {
                @Override
                public void response(EmptyReply reply) {
                    toast(getString(R.string.fill_success));
                    // The claim is sent asynchronously before finish; its result is shown through
                    // the ShowRedUtils callback built for this activity.
                    claimTask();
                    finish();
                }

                @Override
                public void onError(Throwable throwable) {
                    toast(throwable.getMessage());
                }
            });
        });
    }

    private void claimTask() {
        try {
            // Any exception while parsing the extra or sending the grant is swallowed, so a failed
            // claim never affects the successful invite.
            new TaskGrant().grantTask(Task.parseFrom(getIntent().getByteArrayExtra(TASK)), ShowRedUtils.INSTANCE.onGrant(BindInviteCodeActivity.this));
        } catch (Exception ignored) {
        }
    }
}
