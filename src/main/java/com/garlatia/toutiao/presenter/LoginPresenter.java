/*
 * Runs a WeChat login in two stages: ShareSDK authorization, then a server login through
 * TaskLogin. login starts auth, whose platform listener copies the open id and token into fields
 * and then calls weChatLogin, which sends those fields to the server. A non-null server reply
 * stores the user, token and uid in the application, reports success and reinitialises gRPC. If an
 * OnLoginListener was given, it hears the start, then a failure on an error or cancel at either
 * stage.
 */
package com.garlatia.toutiao.presenter;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.garlatia.toutiao.MyApplication;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskLogin;
import com.garlatia.toutiao.ui.activity.base.BaseActivity;
import com.calrivex.sdk.rpc.User;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * 登录器
 */

public class LoginPresenter extends BasePresenter {
    String open_id = "";
    String token = "";
    private final OnLoginListener mOnLoginListener;
    public LoginPresenter(BaseActivity activity, OnLoginListener onLoginListener) {
        super(activity);
        this.mOnLoginListener = onLoginListener;
    }

    public void login() {
        auth(Wechat.NAME);
    }



    void auth(String platformName) {
        if (mOnLoginListener != null) {
            mOnLoginListener.onLoginStart();
        }
        Platform plat = ShareSDK.getPlatform(platformName);
        // Dropping an account that is still valid forces a fresh authorization instead of reusing
        // the stored one.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        // The listener is set before authorize so the authorization result reaches it.
        plat.setPlatformActionListener(new MyPlatformActionListener(platformName));
        plat.SSOSetting(false);
        plat.authorize();
        plat.showUser(null);
    }

    public void weChatLogin(HashMap<String, String> obj) {
        // The map argument is not read; the request uses the open_id and token fields, so
        // onComplete sets them before calling this.
        new TaskLogin().login(open_id,token, new CallBack<User>() {
            @Override
            public void response(User reply) {
                // A null reply returns without telling the listener, so it hears neither success
                // nor failure.
                if (reply == null) return;
                ((MyApplication) mBaseActivity.getApplication()).setUser(reply);
                // The token and uid are stored in the application before initGrpc runs.
                getMyApplication().updateTokenAndUid(reply.getToken(),String.valueOf(reply.getId()));
                getUserInfo();
                MyApplication.instance.initGrpc();
            }
            @Override
            public void onError(@NotNull Throwable e) {
                toast(e.getMessage());
                if (mOnLoginListener != null) {
                    mOnLoginListener.onLoginFaild();
                }
            }
        });
    }

    class MyPlatformActionListener implements PlatformActionListener {
        String mName;
        public MyPlatformActionListener(String name) {

            this.mName = name;
        }
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
           final PlatformDb db = platform.getDb();
            // The field updates and the login call are posted through runOnUiThread, so they run
            // on the UI thread rather than on the platform callback's thread.
            runOnUiThread( new Runnable() {
                @Override
                public void run() {
                     open_id = db.get("openid");
                     token = db.getToken();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("city", "");
                    map.put("country", "");
                    map.put("province", "");
                    map.put("headimgurl", db.get("icon"));
                    map.put("nickname", db.get("nickname"));
                    map.put("openid", db.get("openid"));
                    // A gender of "0" maps to "2", and any other value maps to "1".
                    map.put("sex", db.get("gender").equals("0") ? "2" : "1");
                   map.put("unionid", db.get("unionid"));
                    weChatLogin(map);
               }
            });
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            toast(throwable.getMessage());
            throwable.printStackTrace();
            if (mOnLoginListener != null) {
                mOnLoginListener.onLoginFaild();
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            if (mOnLoginListener != null) {
                mOnLoginListener.onLoginFaild();
            }
        }
    }

    /**
     * This only forwards success to the listener; no user data is fetched here.
     */
    private void getUserInfo() {
        if (mOnLoginListener != null) {
            mOnLoginListener.onLoginSuccess();
        }
    }

    public interface OnLoginListener {
        void onLoginStart();
        void onLoginSuccess();
        void onLoginFaild();
    }

}
