/*
 * Connects a UserFragment to the views of its inflated layout. The constructor looks up each view
 * by resource id, stores typed references in the fragment's fields, and attaches click listeners
 * that forward taps to fragment methods. Each view that gets a listener is also kept in a private
 * field here, so unbind can detach that listener later. Binding happens once per layout, on the UI
 * thread. Unbind must follow once: it clears the fragment fields and listeners, and a second call
 * throws.
 */
package com.garlatia.toutiao.ui.fragment.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garlatia.toutiao.R;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private UserFragment target;

  /**
   * Each of these View fields holds a view that received a listener and exists only so unbind can
   * remove it. Views bound only to a method have no other reference once the constructor returns.
   */
  private View ivUserIconView;

  private View vipLevelView;

  private View llInvitationView;

  private View llInviteView;

  private View rlInvitationView;

  private View llContactsView;

  private View llGoldWalletView;

  private View llGetMoneyView;

  private View llMyFriendsView;

  private View llTaskCenterView;

  private View llMyVipView;

  private View llCollectionView;

  private View llLotteryView;

  private View llReadbookView;

  private View tvWechatView;

  private View tvWechatCommentView;

  private View tvQqView;

  private View llHelpView;

  private View tvQrcodeView;

  /**
   * Lookups run in a fixed order, and each one throws if its id is missing from source or has the
   * wrong class. A layout lacking any of these ids therefore stops binding at that point, with the
   * earlier fragment fields already set and listeners attached.
   */
  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message raised when the view is missing or
    // cannot be cast.
    view = Utils.findRequiredView(source, R.id.iv_icon_user, "field 'mIvUserIcon' and method 'onClickUserIcon'");
    target.mIvUserIcon = Utils.castView(view, R.id.iv_icon_user, "field 'mIvUserIcon'", SimpleDraweeView.class);
    ivUserIconView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserIcon();
      }
    });
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUsername'", TextView.class);
    // Both vip_level and ll_my_vip below call onClickVip, so two separate views lead to the same
    // action.
    view = Utils.findRequiredView(source, R.id.vip_level, "field 'mVipLevel' and method 'onClickVip'");
    target.mVipLevel = Utils.castView(view, R.id.vip_level, "field 'mVipLevel'", TextView.class);
    vipLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVip();
      }
    });
    target.mTvWalletNumber = Utils.findRequiredViewAsType(source, R.id.tv_wallet_number, "field 'mTvWalletNumber'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvFriednNumber = Utils.findRequiredViewAsType(source, R.id.tv_friend_number, "field 'mTvFriednNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_invitation, "field 'll_invitation' and method 'onInvitation'");
    target.ll_invitation = Utils.castView(view, R.id.ll_invitation, "field 'll_invitation'", LinearLayout.class);
    llInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInvitation();
      }
    });
    // The view under this id is cast to RecyclerView, so the layout must declare a RecyclerView or
    // a subclass there; anything else makes castView throw.
    target.mRvAds = Utils.findRequiredViewAsType(source, R.id.iv_ad_banner, "field 'mRvAds'", RecyclerView.class);
    target.tv_invitation_num = Utils.findRequiredViewAsType(source, R.id.tv_invitation_num, "field 'tv_invitation_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_invite, "field 'll_invite' and method 'onClickInvite'");
    // No cast is applied here, so the fragment field takes the view as a plain View and any view
    // class under ll_invite is accepted.
    target.ll_invite = view;
    llInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInvite();
      }
    });
    // Like ll_invite, rl_invitation is stored uncast and also gets its own listener calling
    // clickInviteNum.
    view = Utils.findRequiredView(source, R.id.rl_invitation, "field 'mRlInvitation' and method 'clickInviteNum'");
    target.mRlInvitation = view;
    rlInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInviteNum();
      }
    });
    // The divider is stored uncast and gets no listener, so unbind only nulls the fragment field
    // for it.
    target.mInvitationDivider = Utils.findRequiredView(source, R.id.invitation_divider, "field 'mInvitationDivider'");
    target.iv_invite = Utils.findRequiredViewAsType(source, R.id.iv_invite, "field 'iv_invite'", SimpleDraweeView.class);
    // From here on, views are bound only to click methods. The fragment gets no field for them, so
    // the private fields of this class are the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.ll_contacts, "method 'onClickContactKeFu'");
    llContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContactKeFu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gold_wallet, "method 'onClickWallet'");
    llGoldWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_get_money, "method 'onClickMoney'");
    llGetMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_friends, "method 'onClickMyFriends'");
    llMyFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyFriends();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_center, "method 'onClickTask'");
    llTaskCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTask();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_vip, "method 'onClickVip'");
    llMyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClickUserCollection'");
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lottery, "method 'onClickGame'");
    llLotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGame();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_readbook, "method 'onReadBook'");
    llReadbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReadBook();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'shareWechat'");
    tvWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_comment, "method 'sharePyq'");
    tvWechatCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePyq();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'shareQQ'");
    tvQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onClickHelp'");
    llHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qrcode, "method 'shareQrcode'");
    tvQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQrcode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    // Checking target first makes a second unbind fail with a clear message instead of a
    // NullPointerException on the first field write.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the remaining steps marks the binding as released even if a
    // later step throws.
    this.target = null;

    // Only the fragment fields assigned in the constructor are nulled here. Views bound only to
    // methods were never stored on the fragment.
    target.mIvUserIcon = null;
    target.mTvUsername = null;
    target.mVipLevel = null;
    target.mTvWalletNumber = null;
    target.mTvMoney = null;
    target.mTvFriednNumber = null;
    target.ll_invitation = null;
    target.mRvAds = null;
    target.tv_invitation_num = null;
    target.ll_invite = null;
    target.mRlInvitation = null;
    target.mInvitationDivider = null;
    target.iv_invite = null;

    // Each anonymous listener captures target. Removing it means a view that outlives the binding
    // neither keeps the fragment reachable nor calls into it after release.
    ivUserIconView.setOnClickListener(null);
    ivUserIconView = null;
    vipLevelView.setOnClickListener(null);
    vipLevelView = null;
    llInvitationView.setOnClickListener(null);
    llInvitationView = null;
    llInviteView.setOnClickListener(null);
    llInviteView = null;
    rlInvitationView.setOnClickListener(null);
    rlInvitationView = null;
    llContactsView.setOnClickListener(null);
    llContactsView = null;
    llGoldWalletView.setOnClickListener(null);
    llGoldWalletView = null;
    llGetMoneyView.setOnClickListener(null);
    llGetMoneyView = null;
    llMyFriendsView.setOnClickListener(null);
    llMyFriendsView = null;
    llTaskCenterView.setOnClickListener(null);
    llTaskCenterView = null;
    llMyVipView.setOnClickListener(null);
    llMyVipView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    llLotteryView.setOnClickListener(null);
    llLotteryView = null;
    llReadbookView.setOnClickListener(null);
    llReadbookView = null;
    tvWechatView.setOnClickListener(null);
    tvWechatView = null;
    tvWechatCommentView.setOnClickListener(null);
    tvWechatCommentView = null;
    tvQqView.setOnClickListener(null);
    tvQqView = null;
    llHelpView.setOnClickListener(null);
    llHelpView = null;
    // tv_qrcode is the last view bound in the constructor and the last released here. After this
    // line every view field of the binding is null.
    tvQrcodeView.setOnClickListener(null);
    tvQrcodeView = null;
  }
}
