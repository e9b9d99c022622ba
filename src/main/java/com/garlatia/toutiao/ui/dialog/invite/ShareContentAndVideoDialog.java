package com.garlatia.toutiao.ui.dialog.invite;

import com.garlatia.toutiao.ui.activity.base.BaseActivity;
import com.garlatia.toutiao.utils.ShareUtils;

/** Shares a news item or a video, with the title, text, link and icon it is shown with. */
public class ShareContentAndVideoDialog {
    private final BaseActivity mActivity;
    private final ShareNewsAndVideoContentDialog mDialog;
    private String mTitle;
    private String mText;
    private String mUrl;
    private String mIcon;

    public ShareContentAndVideoDialog(BaseActivity activity) {
        mActivity = activity;
        mDialog = new ShareNewsAndVideoContentDialog(activity, new InviteFriendShareDialog.OnClickShareType() {
            @Override
            public void onClickQQ() {
                ShareUtils.shareQQ(mTitle, mText, mUrl);
                mDialog.dismiss();
            }

            @Override
            public void onClickWechat() {
                ShareUtils.shareWechat(mTitle, mText, mUrl, mIcon, mActivity);
                mDialog.dismiss();
            }

            @Override
            public void onClickWechatComment() {
                ShareUtils.shareWechatMoments(mTitle, mText, mUrl, mIcon, mActivity);
                mDialog.dismiss();
            }
        });
    }

    /** type is "1" for a news item and "2" for a video, which shares its link alone. */
    public void show(String title, String subTitle, String url, String icon, String type) {
        mTitle = title == null ? "" : title;
        mText = subTitle == null ? "" : subTitle;
        mUrl = url == null ? "" : url;
        mIcon = icon == null ? "" : icon;
        mDialog.show();
    }
}
