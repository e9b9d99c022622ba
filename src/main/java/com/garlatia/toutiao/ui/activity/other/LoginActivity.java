/*
 * Signs the user in with WeChat. Tapping the login row runs ShareSDK authorization, and on
 * completion the openid and token are read from the platform store and sent to the app server. A
 * successful reply saves the user, sets the login flag, updates the token and uid, re-initialises
 * gRPC and reports a registration to analytics. A search-task request then stores the remaining
 * search count, and the screen finishes with RESULT_OK. Authorization errors and cancels only show
 * a toast and hide the progress dialog.
 */
package com.garlatia.toutiao.ui.activity.other;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.garlatia.toutiao.MyApplication;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.contant.Constants;
import com.garlatia.toutiao.event.EventMessagePoster;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskLogin;
import com.garlatia.toutiao.grpc.api.TaskTask;
import com.garlatia.toutiao.ui.activity.base.BaseActivity;
import com.garlatia.toutiao.utils.ABPreferenceUtils;
import com.garlatia.toutiao.utils.ConfigUtils;
import com.calrivex.sdk.rpc.TaskListReply;
import com.calrivex.sdk.rpc.TaskType;
import com.calrivex.sdk.rpc.User;
import com.ss.android.common.lib.EventUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.tv_coinnum)
    TextView tv_coinnum;

    /**
     * onActivityResult finishes with RESULT_OK when a result with this code comes back OK.
     */
    public static final int REQUEST_BIND_NUMBER = 123;

    /**
     * Receives ShareSDK's authorization outcome, and each of its paths hides the progress dialog
     * that auth showed.
     */
    class MyPlatformActionListener implements PlatformActionListener {
        String mName;

        public MyPlatformActionListener(String name) {
            mName = name;
        }

        @Override
        public void onComplete(Platform platform, int i, final HashMap<String, Object> hashMap) {
            dismissDialog();
            final PlatformDb db = platform.getDb();

            // The work is posted to the UI thread, where open_id and token are set before the
            // login request reads them.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    open_id = db.get("openid");
                    token = db.getToken();
                    HashMap<String, String> hashMap = new HashMap<String, String>();
                    hashMap.put("city", "");
                    hashMap.put("country", "");
                    hashMap.put("province", "");
                    hashMap.put("headimgurl", db.get("icon"));
                    hashMap.put("nickname", db.get("nickname"));
                    hashMap.put("openid", db.get("openid"));
                    // 0 是女，1是男
                    hashMap.put("sex", db.get("gender").equals("0") ? "2" : "1");
                    hashMap.put("unionid", db.get("unionid"));
                    // weChatLogin goes straight to sendReq, which sends the open_id and token
                    // fields.
                    weChatLogin(hashMap);
                }
            });
        }

        @Override
        public void onError(Platform platform, int i, Throwable e) {
            LoginActivity.this.toast(e.getMessage());
            dismissDialog();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            LoginActivity.this.toast("cancel");
            dismissDialog();
        }
    }

    private Platform platform;
    String open_id = "";
    String token = "";

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        setStatusBarImmersive(null);//透明状态栏
        initLoginTopShow();
    }

    private void initLoginTopShow() {
        // The login reward shown comes from the "login" config value, formatted into
        // tv_ts_loginin.
        tv_coinnum.setText(String.format(getResources().getString(R.string.tv_ts_loginin),ConfigUtils.INSTANCE.getConfig("login")));
    }

    @Override
    public int getContentLayout() {
        return R.layout.dialog_login_guide_new;
    }

    @OnClick(R.id.iv_close)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.ll_login)
    public void onClickWeixin() {
        auth(Wechat.NAME);
    }

    /**
     * Shows the progress dialog and removes any stored authorization, so each tap asks WeChat
     * again. The listener set here receives the result, and onDestroy detaches it.
     */
    void auth(String name) {
        showDialog();
        platform = ShareSDK.getPlatform(name);
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        platform.setPlatformActionListener(new MyPlatformActionListener(name));
        platform.SSOSetting(false);
        platform.authorize();
        platform.showUser(null);
    }

    private void sendReq() {
        TaskLogin taskLogin = new TaskLogin();
        taskLogin.login(open_id, token, new CallBack<User>() {
            @Override
            public void response(User reply) {
                // A null reply is ignored silently: the dialog is already hidden and the screen
                // stays open.
                if (reply == null) {
                    return;
                }
                setUser(reply);
                ABPreferenceUtils.saveParam(Constants.KEY_LOGIN, true);
                // The token and uid are updated before initGrpc and getUserInfo, so the following
                // task request goes out after the client is re-initialised with them.
                getMyApplication().updateTokenAndUid(reply.getToken(), String.valueOf(reply.getId()));
                MyApplication.instance.initGrpc();
                getUserInfo();
                Map<String, String> map = new HashMap<>();
                // The analytics event carries the invite code under the key userid.
                map.put("userid", String.valueOf(reply.getInviteCode()));
                MobclickAgent.onEvent(LoginActivity.this, "__register", map);
                EventUtils.setRegister("weixin",true);
            }

            @Override
            public void onError(@NotNull Throwable t) {
                toast(t.getMessage());
            }
        });

    }

    public void weChatLogin(HashMap<String, String> hashMap) {
        sendReq();
    }

    private void getUserInfo() {
        getUserInfo(null);
    }

    /**
     * Every outcome ends with RESULT_OK and finish. A null reply, an exception such as an empty
     * task list, or a network error all close the screen, and only a readable first task updates
     * the saved search count.
     */
    private void getUserInfo(final Dialog close) {
        TaskTask taskTask = new TaskTask();
        taskTask.getTaskByType(TaskType.Search, new CallBack<TaskListReply>() {
            @Override
            public void response(TaskListReply reply) {
                if (reply == null) {
                    setResult(RESULT_OK);
                    finish();
                    return;
                }

                try {
                    // Same limit-minus-finished count as elsewhere, clamped to 0.
                    int searchNum = Math.max(0, reply.getTasks(0).getDailyCount() - reply.getTasks(0).getDailyFinishedCount());
                    ABPreferenceUtils.saveParam(Constants.KEY_SEARCH_NUM, searchNum);
                    EventMessagePoster.INSTANCE.post("searchNum");
                    setResult(RESULT_OK);
                    finish();
                } catch (Exception e) {
                    setResult(RESULT_OK);
                    finish();
                }

            }

            @Override
            public void onError(@NotNull Throwable t) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes or results leave the screen open.
        if (requestCode == REQUEST_BIND_NUMBER && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching the listener keeps late ShareSDK callbacks from reaching a destroyed activity.
        if (platform != null) {
            platform.setPlatformActionListener(null);
        }
        super.onDestroy();
    }
}
