package com.garlatia.toutiao.ui.dialog.invite;

/** The share choices of the share dialogs. */
public class InviteFriendShareDialog {

    public interface OnClickShareType {
        void onClickQQ();

        void onClickWechat();

        void onClickWechatComment();
    }
}
