/*
 * Binds a phone number to the user in two steps: the send button asks the backend for an SMS code,
 * and the bind button sends the phone and code through TaskUpdateUser. A successful bind stores
 * the returned user and claims the task carried in the "task" extra, if there is one. The screen
 * then closes.
 */
package com.garlatia.toutiao.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.calrivex.sdk.rpc.EmptyReply;
import com.calrivex.sdk.rpc.SmsRequest;
import com.calrivex.sdk.rpc.Task;
import com.calrivex.sdk.rpc.User;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.BaseTask;
import com.garlatia.toutiao.grpc.api.TaskGrant;
import com.garlatia.toutiao.grpc.api.TaskUpdateUser;
import com.garlatia.toutiao.ui.activity.base.BaseTitleActivity;
import com.garlatia.toutiao.utils.ShowRedUtils;

/**
 * Binds a phone number: an SMS code is sent to it, and the code entered binds it. Opened from the
 * task list, it then claims the task.
 */
public class BindPhoneActivity extends BaseTitleActivity {
    /**
     * Extra key holding the serialized Task.
     */
    private static final String TASK = "task";

    public static Intent getIntent(Context context, Task task) {
        // The Task is passed as protobuf bytes and parsed again in claimTask.
        return new Intent(context, BindPhoneActivity.class).putExtra(TASK, task.toByteArray());
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitle(getString(R.string.bind_phone));
        EditText phone = findViewById(R.id.et_phone);
        EditText code = findViewById(R.id.et_code);
        // Sends the trimmed number as typed; the code does no local check, so any error comes back
        // from the backend as a toast.
        findViewById(R.id.tv_send_code).setOnClickListener(v -> new SmsTask().send(phone.getText().toString().trim(), new CallBack<EmptyReply>() {
            @Override
            public void response(EmptyReply reply) {
                toast(getString(R.string.code_sent));
            }

            @Override
            public void onError(Throwable throwable) {
                toast(throwable.getMessage());
            }
        }));
        // Both fields are trimmed and sent together, and a failure leaves the screen open so the
        // user can retry.
        findViewById(R.id.tv_bind).setOnClickListener(v -> new TaskUpdateUser().updateUser(phone.getText().toString().trim(),
                code.getText().toString().trim(), new CallBack<User>() {
                    @Override
                    public void response(User user) {
                        // The returned User replaces the stored one, so it now includes the bound
                        // phone.
                        setUser(user);
                        toast(getString(R.string.bind_success));
                        // The claim is started before finish and completes on its own, with its
                        // result shown by the ShowRedUtils callback.
                        claimTask();
                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        toast(throwable.getMessage());
                    }
                }));
    }

    private void claimTask() {
        try {
            byte[] task = getIntent().getByteArrayExtra(TASK);
            // With no task extra, binding stays the only effect.
            if (task == null) {
                return;
            }
            // Errors from parsing or granting are swallowed, so the bind still counts as done.
            new TaskGrant().grantTask(Task.parseFrom(task), ShowRedUtils.INSTANCE.onGrant(BindPhoneActivity.this));
        } catch (Exception ignored) {
        }
    }

    /**
     * A minimal RPC wrapper: the callback must be set before the stub call, since this task is
     * passed as the reply observer.
     */
    private static class SmsTask extends BaseTask<EmptyReply> {
        void send(String mobile, CallBack<EmptyReply> callBack) {
            setMCallBack(callBack);
            getMStub().sendSmsCode(SmsRequest.newBuilder().setMobile(mobile).build(), this);
        }
    }
}
