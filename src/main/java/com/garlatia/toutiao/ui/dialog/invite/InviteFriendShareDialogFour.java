/*
 * Wraps a ShareNewsAndVideoContentDialog for invitations; without a caller listener, a built-in
 * one sends WeChat or Moments shares with the app name, the sharecircle text, a link built from
 * shareurl and the shareimage picture, sends QQ through ShareUtils.inviteQQ, and closes the dialog
 * after each choice.
 */
package com.garlatia.toutiao.ui.dialog.invite;

import android.graphics.Bitmap;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.contant.Constants;
import com.garlatia.toutiao.ui.activity.base.BaseActivity;
import com.garlatia.toutiao.utils.ConfigUtils;
import com.garlatia.toutiao.utils.ShareUtils;

import cn.sharesdk.framework.PlatformActionListener;

/**
 * Invites friends: the config's share link (with this user's id) and text, to WeChat, Moments or
 * QQ; a listener, when given, takes the choices instead.
 */
public class InviteFriendShareDialogFour {
    private final BaseActivity mActivity;
    private final String mUid;
    private final ShareNewsAndVideoContentDialog mDialog;

    public InviteFriendShareDialogFour(BaseActivity activity, InviteFriendShareDialog.OnClickShareType listener, String uid) {
        mActivity = activity;
        mUid = uid;
        // The built-in listener reads mDialog only when a choice is tapped, by which time the
        // constructor has assigned it; a caller listener must dismiss the dialog itself.
        mDialog = new ShareNewsAndVideoContentDialog(activity, listener != null ? listener : new InviteFriendShareDialog.OnClickShareType() {
            @Override
            public void onClickQQ() {
                ShareUtils.inviteQQ();
                mDialog.dismiss();
            }

            @Override
            public void onClickWechat() {
                ShareUtils.shareWechat(title(), text(), url(), ConfigUtils.INSTANCE.getConfig("shareimage"), mActivity);
                mDialog.dismiss();
            }

            @Override
            public void onClickWechatComment() {
                ShareUtils.shareWechatMoments(title(), text(), url(), ConfigUtils.INSTANCE.getConfig("shareimage"), mActivity);
                mDialog.dismiss();
            }
        });
    }

    private String title() {
        return mActivity.getString(R.string.app_name);
    }

    private String text() {
        return ConfigUtils.INSTANCE.getConfig("sharecircle");
    }

    private String url() {
        // Every #appkey# and #userid# marker in the configured link is replaced, with
        // Constants.APP_KEY and the uid given to the constructor respectively.
        return ConfigUtils.INSTANCE.getConfig("shareurl").replace("#appkey#", Constants.APP_KEY).replace("#userid#", mUid);
    }

    public void show() {
        mDialog.show();
    }

    /** Sends the invite picture to a WeChat friend. */
    public void shareWechatFriend(Bitmap bitmap, PlatformActionListener listener) {
        ShareUtils.shareWechatFriend(bitmap, listener);
    }
}
