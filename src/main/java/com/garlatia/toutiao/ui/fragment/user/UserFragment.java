/*
 * Shows the user's profile page: nickname, avatar, membership level, balance, coin and friend
 * counts, and invite code, plus entry points to wallet, tasks, messages, settings and other
 * screens. At start, on resume and when unhidden, it either fetches the current user through
 * TaskCurrentUser, stores it in the application and redraws the views with updateText, or resets
 * them to the signed-out state. Most click handlers go through checkLogin before they open a
 * screen. The share paths first load settings into shared fields with initShareStr and load the
 * share image through Fresco. They then pass a composed bitmap to the invite share dialog or to
 * WeChat Moments, or show a QR-code dialog.
 */
package com.garlatia.toutiao.ui.fragment.user;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garlatia.toutiao.MyApplication;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.contant.Constants;
import com.garlatia.toutiao.data.ConfigReplyData;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskCurrentUser;
import com.garlatia.toutiao.grpc.api.TaskFillInvite;
import com.garlatia.toutiao.ui.activity.WebHelperActivity;
import com.garlatia.toutiao.ui.activity.base.BaseActivity;
import com.garlatia.toutiao.ui.activity.other.ContactKeFuActivity;
import com.garlatia.toutiao.ui.activity.other.FriendRankingActivity;
import com.garlatia.toutiao.ui.activity.other.LuckyWalkActivity;
import com.garlatia.toutiao.ui.activity.other.MainActivity;
import com.garlatia.toutiao.ui.activity.other.SettingActivity;
import com.garlatia.toutiao.ui.activity.user.MyMessageActivity;
import com.garlatia.toutiao.ui.activity.user.ProfitDetailV1Activity;
import com.garlatia.toutiao.ui.activity.user.QuestionsActivity;
import com.garlatia.toutiao.ui.activity.user.UserCollectionActivity;
import com.garlatia.toutiao.ui.activity.user.UserTaskActivity;
import com.garlatia.toutiao.ui.dialog.InputDialog;
import com.garlatia.toutiao.ui.dialog.QrcodeShareDialog;
import com.garlatia.toutiao.ui.dialog.invite.InviteFriendShareDialogFour;
import com.garlatia.toutiao.ui.fragment.base.BaseFragment;
import com.garlatia.toutiao.utils.ConfigUtils;
import com.garlatia.toutiao.utils.FormatUtils;
import com.garlatia.toutiao.utils.FrescoUtil;
import com.garlatia.toutiao.utils.QrCodeUtils;
import com.garlatia.toutiao.utils.ResourceUtil;
import com.garlatia.toutiao.utils.ShareUtils;
import com.garlatia.toutiao.utils.SystemUtils;
import com.garlatia.toutiao.utils.ToastUtils;
import com.garlatia.toutiao.utils.UIUtils;
import com.garlatia.toutiao.utils.rsa.Md5Utils;
import com.calrivex.sdk.rpc.EmptyReply;
import com.calrivex.sdk.rpc.User;
import com.iBookStar.views.YmConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class UserFragment extends BaseFragment {

    public String mTitle;

    @BindView(R.id.iv_icon_user)
    public SimpleDraweeView mIvUserIcon;
    @BindView(R.id.tv_user_name)
    public TextView mTvUsername;
    @BindView(R.id.tv_money)
    public TextView mTvMoney;
    @BindView(R.id.tv_wallet_number)
    public TextView mTvWalletNumber;
    @BindView(R.id.tv_friend_number)
    public TextView mTvFriednNumber;
    @BindView(R.id.vip_level)
    public TextView mVipLevel;

    /**
     * Request code for SettingActivity; onActivityResult matches it and switches the main tab back
     * to the first one when settings returns RESULT_OK.
     */
    public final int requestExit = 2;

    @BindView(R.id.rl_invitation)
    View mRlInvitation;

    @BindView(R.id.invitation_divider)
    View mInvitationDivider;
    @BindView(R.id.tv_invitation_num)
    TextView tv_invitation_num;
    @BindView(R.id.iv_ad_banner)
    public RecyclerView mRvAds;
    @BindView(R.id.iv_invite)
    SimpleDraweeView iv_invite;
    @BindView(R.id.ll_invitation)
    LinearLayout ll_invitation;
    @BindView(R.id.ll_invite)
    View ll_invite;

    @Override
    protected View getContentView() {
        return inflatLayout(R.layout.fragment_user);
    }

    /**
     * Built once in initData with the user id known at that moment, or an empty string when no
     * user is cached. WeChat-friend sharing and the QR dialog's share button both reuse it.
     */
    private InviteFriendShareDialogFour mShareDialog;

    private String States = "0";
    private String Jump_url = "";

    private int XW_Tag = 0;
    private int DDZ_Tag = 1;

    @Override
    protected void initData() {
        super.initData();
        // Uses getView(), so initData must run after the view is inflated; this row is wired by
        // hand instead of through @OnClick.
        getView().findViewById(R.id.ll_my_message).setOnClickListener(v -> onClickMyMessage());

        // The user cached in the application gives an immediate display before the network
        // refresh; when it is null the views keep their layout defaults until a lifecycle callback
        // calls updateText.
        User user = MyApplication.Companion.getInstance().getUser();
        if(user!=null){
            updateText(user);
            // The invite-code entry row is shown only to users with no parent (parentId zero or
            // below); for example parentId 57 hides it. updateText applies the same rule after
            // each refresh.
            if(user.getParentId()>0){
                ll_invitation.setVisibility(View.GONE);
            }else{
                ll_invitation.setVisibility(View.VISIBLE);
            }
        }
        // An empty or missing "myinvitation" setting hides the invite banner; otherwise the
        // setting is used directly as the banner's image URI.
        String invite = ConfigUtils.INSTANCE.getConfig("myinvitation");
        if(TextUtils.isEmpty(invite)){
            ll_invite.setVisibility(View.GONE);
        }else{
            ll_invite.setVisibility(View.VISIBLE);
            iv_invite.setImageURI(invite);
        }

        String uid = getUserBean()!=null? String.valueOf(getUserBean().getId()) : "";
        mShareDialog = new InviteFriendShareDialogFour(getBaseActivity(), null, uid);
    }
    @Override
    public void onResume() {
        super.onResume();
        if(isLogin()){
            getUserInfo();
        }else{
            updateText(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(isLogin()){
            getUserInfo();
        }else{
            updateText(null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            if (isLogin()) {
                getUserInfo();
            } else {
                updateText(null);
            }
        }
    }

    /**
     * The result arrives asynchronously. A null reply leaves the views and the cached user
     * untouched, and errors are ignored, so whatever was last shown stays on screen.
     */
    private void getUserInfo(){
        TaskCurrentUser taskCurrentUser = new TaskCurrentUser();
        taskCurrentUser.getCurrentUser(new CallBack<User>() {
            @Override
            public void response(User reply) {
                if(reply == null){
                    return;
                }
                // The application copy is set before redrawing so later reads of getUser (sharing,
                // copying the invite code) see the fresh data; the reply's token and id are then
                // pushed to the application as well.
                MyApplication.Companion.getInstance().setUser(reply);
                updateText(reply);
                getMyApplication().updateTokenAndUid(reply.getToken(),String.valueOf(reply.getId()));
            }

            @Override
            public void onError(@NotNull Throwable throwable) {

            }
        });
    }

    /**
     * A null user means signed out: "not logged in" placeholder, zero amounts, default avatar, and
     * the invite row, divider and level badge hidden.
     */
    private void updateText(User user) {
        if(user == null) {
            mTvUsername.setText("未登录");
            mTvWalletNumber.setText("0.00");
            mTvMoney.setText("0.00");
            mTvFriednNumber.setText("0");
            mRlInvitation.setVisibility(View.GONE);
            mInvitationDivider.setVisibility(View.GONE);
            mIvUserIcon.setImageResource(R.drawable.icon_user_default);
            mVipLevel.setVisibility(View.GONE);
            return;
        }
        mVipLevel.setVisibility(View.VISIBLE);
        // Each known level gets its own Chinese tier label; any other value hides the badge.
        switch (user.getLevel()) {
            case Normal:
                mVipLevel.setText("普通用户");
                break;
            case VIP:
                mVipLevel.setText("初级VIP");
                break;
            case SuperVIP:
                mVipLevel.setText("高级VIP");
                break;
            case Manager:
                mVipLevel.setText("黄金VIP");
                break;
            case Director:
                mVipLevel.setText("钻石VIP");
                break;
            default:
                mVipLevel.setVisibility(View.GONE);
        }
        // Balance is kept in hundredths; for example 12345 becomes 123.45f and is shown with two
        // decimals. Coin and friend counts are shown as raw integers.
        final float fiat = user.getBalance() / 100f;
        mTvUsername.setText(user.getNickname());
        mTvWalletNumber.setText(FormatUtils.decimalFormatTwo(fiat));
        mTvMoney.setText(user.getCoin()+"");
        mTvFriednNumber.setText(user.getSonCount()+"");
        mRlInvitation.setVisibility(View.VISIBLE);
        mInvitationDivider.setVisibility(View.VISIBLE);
        // The invite code is inserted into the tv_invitation string resource through
        // String.format.
        tv_invitation_num.setText(String.format(getResources().getString(R.string.tv_invitation),user.getInviteCode()+""));
        mIvUserIcon.setImageURI(user.getAvatar());
        if(user.getParentId()>0){
            ll_invitation.setVisibility(View.GONE);
        }else{
            ll_invitation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The cast requires the host to be a BaseActivity; a failed login check does nothing.
     */
    public void onClickMyMessage() {
        ((BaseActivity)getActivity()).checkLogin(new BaseActivity.CheckLoginCallBack() {
            @Override
            public void loginSuccess() {
                startActivity(new Intent(getActivity(),MyMessageActivity.class));
            }

            @Override
            public void loginFailed() {

            }
        });
    }


    /**
     * Unlike most entries, the contact screen opens without a login check.
     */
    @OnClick(R.id.contact_ke_fu)
    public void onClickContactKeFu() {
        startActivity(new Intent(getActivity(), ContactKeFuActivity.class));
    }

    @OnClick(R.id.iv_icon_user)
    public void onClickUserIcon() {
        ((BaseActivity)getActivity()).checkLogin(new BaseActivity.CheckLoginCallBack() {
            @Override
            public void loginSuccess() {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                // Started for a result from the fragment so the result comes back to this
                // fragment's onActivityResult with requestExit.
                startActivityForResult(intent,requestExit);
            }

            @Override
            public void loginFailed() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestExit && resultCode == Activity.RESULT_OK) {
            ((MainActivity)getActivity()).getTabhost().setCurrentTab(0);
        }
    }

    @OnClick(R.id.iv_wallet)
    public void onClickWallet() {
        ((BaseActivity)getActivity()).checkLogin(new BaseActivity.CheckLoginCallBack() {
            @Override
            public void loginSuccess() {
                // The wallet and the coin row open the same detail screen and differ only in the
                // Type name passed, CASH here and GOLD below.
                startActivity(ProfitDetailV1Activity.getIntent(getActivity(), ProfitDetailV1Activity.Type.CASH.name()));
            }

            @Override
            public void loginFailed() {

            }
        });
    }

    @OnClick(R.id.ll_money)
    public void onClickMoney() {
        ((BaseActivity)getActivity()).checkLogin(new BaseActivity.CheckLoginCallBack() {
            @Override
            public void loginSuccess() {
                startActivity(ProfitDetailV1Activity.getIntent(getActivity(), ProfitDetailV1Activity.Type.GOLD.name()));
            }

            @Override
            public void loginFailed() {

            }
        });
    }

    @OnClick(R.id.iv_my_friends)
    public void onClickMyFriends(){
        ((BaseActivity)getActivity()).checkLogin(new BaseActivity.CheckLoginCallBack() {
            @Override
            public void loginSuccess() {
                Intent intent = new Intent(getBaseActivity(), FriendRankingActivity.class);
                startActivity(intent);
            }

            @Override
            public void loginFailed() {

            }
        });
    }

    @OnClick(R.id.rl_invitation)
    public void onClickInvite() {
        // This handler and several below call the fragment's own checkLogin rather than the
        // activity's.
        checkLogin(new BaseActivity.CheckLoginCallBack() {
            @Override
            public void loginSuccess() {
                // The page address comes from the "myinvitationurl" setting; when it is empty the
                // tap does nothing.
                String url = ConfigUtils.INSTANCE.getConfig("myinvitationurl");
                if(!TextUtils.isEmpty(url)){
                    startActivity(WebHelperActivity.getIntent(getMyApplication(),url,""));
                }

            }

            @Override
            public void loginFailed() {

            }
        });
    }

    @OnClick(R.id.iv_task)
    public void onClickTask() {
        checkLogin(new BaseActivity.CheckLoginCallBack() {
            @Override
            public void loginSuccess() {
                startActivity(new Intent(getActivity(), UserTaskActivity.class));
            }

            @Override
            public void loginFailed() {

            }
        });
    }

    /**
     * Two separate views share this handler; the member page address comes from the "mymember"
     * setting and is skipped when empty.
     */
    @OnClick({R.id.iv_vip_1,R.id.iv_vip})
    public void onClickVip() {
        checkLogin(new BaseActivity.CheckLoginCallBack() {
            @Override
            public void loginSuccess() {
                String url = ConfigUtils.INSTANCE.getConfig("mymember");
                if(!TextUtils.isEmpty(url)){
                    startActivity(WebHelperActivity.getIntent(getActivity(),url,""));
                }

            }

            @Override
            public void loginFailed() {

            }
        });
    }

    @OnClick(R.id.iv_my_collect)
    public void onClickUserCollection() {
        checkLogin(new BaseActivity.CheckLoginCallBack() {
            @Override
            public void loginSuccess() {
                startActivity(new Intent(getActivity(), UserCollectionActivity.class));
            }

            @Override
            public void loginFailed() {

            }
        });

    }

    @OnClick(R.id.iv_game)
    public void onClickGame() {
        ((BaseActivity)getActivity()).checkLogin(new BaseActivity.CheckLoginCallBack() {
            @Override
            public void loginSuccess() {
                Intent intent = LuckyWalkActivity.getIntent(getActivity(), true);
                startActivity(intent);
            }

            @Override
            public void loginFailed() {

            }
        });
    }

    @OnClick(R.id.iv_read)
    public void onReadBook() {
        ((BaseActivity)getActivity()).checkLogin(new BaseActivity.CheckLoginCallBack() {
            @Override
            public void loginSuccess() {
                // The "mynovel" setting picks the target: a value with this package-like prefix
                // opens the embedded reader with a white title bar and black text, and any other
                // value opens as a web page titled "novel reading".
                String url = ConfigUtils.INSTANCE.getConfig("mynovel");

                if(url.startsWith("com.aimotech.yingbeitt.novel")){
                    YmConfig.setTitleBarColors(Color.WHITE, Color.BLACK);
                    YmConfig.openReader(url);
                }else{
                    startActivity(WebHelperActivity.getIntent(getActivity(),url,"小说阅读"));

                }

            }

            @Override
            public void loginFailed() {

            }
        });
    }

    @OnClick(R.id.invitation)
    public void onInvitation() {
        ((BaseActivity)getActivity()).checkLogin(new BaseActivity.CheckLoginCallBack() {
            @Override
            public void loginSuccess() {
                doAddInviteCode();
            }

            @Override
            public void loginFailed() {

            }
        });
    }

    /**
     * An empty entry returns early and leaves the dialog open. Any server response closes it, and
     * a non-null reply shows "added successfully" and refetches the user, which then hides the
     * invite-code row because parentId is set. On error the dialog stays open.
     */
    private void doAddInviteCode(){
        final InputDialog inputDialog = new InputDialog();
        inputDialog.show(getActivity(), "", new InputDialog.OnDialogClickListener() {
            @Override
            public void onDialogClickSure(String inviteCode) {
                if(TextUtils.isEmpty(inviteCode)){
                    return;
                }

                TaskFillInvite taskFillInvite = new TaskFillInvite();
                taskFillInvite.fillInvite(inviteCode, new CallBack<EmptyReply>() {
                    @Override
                    public void response(EmptyReply reply) {
                        inputDialog.dismiss();
                        if(reply!=null){
                            ToastUtils.INSTANCE.show("添加成功");
                            getUserInfo();
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable throwable) {

                    }
                });
            }
        }, "输入邀请码", "邀请码");
    }

    @OnClick(R.id.iv_share_wechat)
    void shareWechat() {
        checkLogin(new BaseActivity.CheckLoginCallBack() {
            @Override
            public void loginSuccess() {
                // Sharing goes ahead only when UIUtils.isFastClick() returns true for this tap.
                if(UIUtils.isFastClick()){
                    requestWechatShare();
                }
            }

            @Override
            public void loginFailed() {

            }
        });
    }

    /**
     * Filled by initShareStr before each share and read later inside the asynchronous Fresco
     * callbacks.
     */
    String shareurl = "";
    String shareimage = "";
    String shareContent = "";

    /**
     * Reloads the three share settings on every share, so changed configuration takes effect
     * without restarting this page.
     */
    private void initShareStr(){
        shareimage = ConfigUtils.INSTANCE.getConfig("shareimage");
        shareurl = ConfigUtils.INSTANCE.getConfig("shareurl");
        shareContent = ConfigUtils.INSTANCE.getConfig("sharecircle");
        ConfigReplyData configReplyData =ConfigReplyData.getInstance();
        User user = MyApplication.Companion.getInstance().getUser();
        if(configReplyData != null){
            // The placeholders are replaced only when a ConfigReplyData instance exists; for
            // example "…?k=#appkey#&u=#userid#" with user id 42 becomes "…?k=<APP_KEY>&u=42".
            shareurl = shareurl.replace("#appkey#", Constants.APP_KEY);
            shareurl = shareurl.replace("#userid#",user.getId()+"");
        }
        Log.e("==shareurl==",shareurl);
    }

    /**
     * 分享朋友
     **/
    private void requestWechatShare() {
        // The progress dialog opened here is closed in the image callback once the bitmap has been
        // composed and handed off.
        showDialog();
        initShareStr();
        FrescoUtil.INSTANCE.loadImage(shareimage, new FrescoUtil.OnGetBitmap() {
            @Override
            public void onResult(@NotNull Bitmap bitmap) {
                // ShareUtils.createBitmap builds the share picture from the loaded image and the
                // share URL.
                Bitmap mBitmap = ShareUtils.createBitmap(bitmap,shareurl);
                mShareDialog.shareWechatFriend(mBitmap, null);
                dismissDialog();
            }
        });
    }

    @OnClick(R.id.iv_share_pyq)
    void sharePyq() {
        checkLogin(new BaseActivity.CheckLoginCallBack() {
            @Override
            public void loginSuccess() {
                if(UIUtils.isFastClick()){
                    reqeustWechatComment();
                }
            }

            @Override
            public void loginFailed() {

            }
        });
    }

    /**
     * 分享朋友圈
     */
    private void reqeustWechatComment() {
        // Same load-and-compose pipeline as friend sharing, but the result goes straight to the
        // Moments intent with the "sharecircle" text.
        initShareStr();
        FrescoUtil.INSTANCE.loadImage(shareimage, new FrescoUtil.OnGetBitmap() {
            @Override
            public void onResult(@NotNull Bitmap bitmap) {
                Bitmap mBitmap = ShareUtils.createBitmap(bitmap,shareurl);
                shareToWeChat(shareContent, mBitmap);
                dismissDialog();
            }
        });

    }


    /**
     * 直接分享到微信朋友圈
     */
    public void shareToWeChat(String description, Bitmap img) {
        // Sends an explicit SEND_MULTIPLE intent to WeChat's timeline share screen, with the
        // description in the "Kdescription" extra and a single JPEG image in EXTRA_STREAM.
        Context context = getBaseActivity();
        try {
            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            intent.setComponent(comp);
            intent.setAction("android.intent.action.SEND_MULTIPLE");
            intent.setType("image/*");

            intent.putExtra("Kdescription", description);
            ArrayList<Uri> imageUris = new ArrayList<Uri>();

            // Falls back to the external storage root when the app-specific external directory is
            // unavailable.
            File folder = context.getExternalFilesDir(null);
            if ((folder == null) || (folder.getAbsolutePath().equals(""))) {
                folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
            }
            // A fixed file name means each share overwrites the previous image; deleteOnExit
            // queues it for removal when the JVM exits.
            File file = new File(folder, "bigbang.jpg");
            file.deleteOnExit();
            // The bitmap is written as JPEG at quality 75; a write failure prints the stack trace
            // and returns without sending anything.
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                img.compress(Bitmap.CompressFormat.JPEG, 75, outputStream);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                imageUris.add(Uri.fromFile(file));
            } else {
                Uri photoUri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), "bigbang.jpg", null));
                imageUris.add(photoUri);
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
            ((Activity) context).startActivityForResult(intent, 1000);
        } catch (Throwable t) {
           toast("未检测到微信");
        }
    }

    @OnClick(R.id.iv_share_qq)
    void shareQQ(){
        checkLogin(new BaseActivity.CheckLoginCallBack() {
            @Override
            public void loginSuccess() {
                // The "shareqq" text has its #invitation# placeholder replaced by the invite code
                // only when a user is cached; otherwise it is shared unchanged.
                String shareqq = ConfigUtils.INSTANCE.getConfig("shareqq");
                User user = MyApplication.Companion.getInstance().getUser();
                if(user!=null){
                    shareqq = shareqq.replace("#invitation#",user.getInviteCode()+"");
                }
                shareQQ(shareqq);
            }

            @Override
            public void loginFailed() {

            }
        });
    }

    public void shareQQ(String shareContent){
        // Shares plain text through ShareSDK's QQ platform, with the share type set to the
        // constant 1.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(shareContent);
        sp.setShareType(1);
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.share(sp);
    }

    /**
     * The help screen opens without a login check.
     */
    @OnClick(R.id.iv_help)
    public void onClickHelp(){
        startActivity(new Intent(getBaseActivity(), QuestionsActivity.class));
    }

    @OnClick(R.id.iv_share_qr_code)
    void shareQrcode(){
        checkLogin(new BaseActivity.CheckLoginCallBack() {
            @Override
            public void loginSuccess() {

                if(UIUtils.isFastClick()){
                    shareNetQrCode();
                }
            }

            @Override
            public void loginFailed() {

            }
        });

    }

    @OnClick(R.id.tv_invitation_num)
    void clickInviteNum(){
        // Copies the cached user's invite code to the clipboard; with no cached user the tap does
        // nothing.
        User user = MyApplication.Companion.getInstance().getUser();
        if(user!=null){
            ClipData myClip = ClipData.newPlainText("Label", user.getInviteCode()+"");
            ClipboardManager myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            myClipboard.setPrimaryClip(myClip);
            ToastUtils.INSTANCE.show("复制邀请码成功");
        }
    }

    private void shareNetQrCode(){
        initShareStr();
        // The dialog's QR code encodes only shareurl and is a square whose side is the qrcode_size
        // dimension in pixels; its share button opens the shared invite dialog.
        FrescoUtil.INSTANCE.loadImage(shareimage, new FrescoUtil.OnGetBitmap() {
            @Override
            public void onResult(@NotNull Bitmap bitmap) {
                Bitmap qrBitmap = QrCodeUtils.generateBitmap(shareurl, ResourceUtil.INSTANCE.getDimensionPixelSize(R.dimen.qrcode_size),ResourceUtil.INSTANCE.getDimensionPixelSize(R.dimen.qrcode_size));
                QrcodeShareDialog dialog = new QrcodeShareDialog(getBaseActivity(),
                        new QrcodeShareDialog.GoReadDialogListener() {
                            @Override
                            public void onClickShare() {
                                mShareDialog.show();
                            }
                        },qrBitmap);
                dialog.show();
                dismissDialog();
            }
        });
    }

    private String getUrl(int type){
        String url = "";
        String imei = SystemUtils.getIMEI(getActivity());
        String ptype = Constants.ptype;
        User user = MyApplication.Companion.getInstance().getUser();
        String userId = "";
        if(user!=null){
            userId = user.getId()+"";
        }

        if(type == 0){
            String appid = Constants.appid;
            String encode = appid + imei + ptype + userId + Constants.appsecret;
            String keycode = Md5Utils.getMd5(encode);
            Log.e("tag","加密后："+keycode);
            url = Constants.xwurl+"?"+"ptype="+ptype+"&deviceid="+imei+"&appid="+appid+"&appsign="+userId+"&keycode="+keycode;
        }else if(type == 1){
            String cid = Constants.cid;
            String key = Constants.key;
            long timestamp = System.currentTimeMillis();
            String encode = "t=" + ptype + "&cid=" + cid + "&cuid=" + userId + "&deviceid=" + imei + "&unixt=" + timestamp + key;
            String keycode = Md5Utils.getMd5(encode);
            Log.e("tag","加密后："+keycode);
            url = Constants.ddzurl +"?"+"t="+ptype+"&cid="+cid+"&cuid="+userId+"&deviceid="+imei+"&unixt="+timestamp+"&keycode="+keycode;
        }
        return url;
    }
}
