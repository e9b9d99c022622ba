/*
 * A Dialog subclass whose WeChat, Moments and QQ rows each call one listener method while cancel
 * dismisses; the share rows don't close the dialog, so the listener must.
 */
package com.garlatia.toutiao.ui.dialog.invite;

import android.app.Activity;
import android.app.Dialog;

import com.garlatia.toutiao.R;

/** The share choices (WeChat, Moments, QQ), each handed to the listener. */
public class ShareNewsAndVideoContentDialog extends Dialog {

    public ShareNewsAndVideoContentDialog(Activity activity, InviteFriendShareDialog.OnClickShareType listener) {
        super(activity);
        setContentView(R.layout.dialog_share);
        findViewById(R.id.ll_share_wechat).setOnClickListener(v -> listener.onClickWechat());
        findViewById(R.id.ll_share_moments).setOnClickListener(v -> listener.onClickWechatComment());
        findViewById(R.id.ll_share_qq).setOnClickListener(v -> listener.onClickQQ());
        findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dismiss());
    }
}
