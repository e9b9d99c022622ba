/*
 * Binds WithdrawalsActivity's views by looking each required id up in a root view, assigning it to
 * the matching activity field, and attaching debouncing click listeners that forward to four
 * handler methods. The clickable views are kept in fields so unbind can detach their listeners.
 * The one-argument constructor searches the window's decor view, so the activity's layout must
 * already be set. unbind nulls every bound field, detaches listeners and then lets the base class
 * clear its own bindings; a second call throws.
 */
package com.garlatia.toutiao.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.activity.base.BaseTitleActivity_ViewBinding;

public class WithdrawalsActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    /**
     * Non-null while bound; unbind sets it to null, and that null marks the bindings as cleared.
     */
    private WithdrawalsActivity target;

    /**
     * These are kept only so unbind can remove the listeners.
     */
    private View tvRightOptionView;
    private View tvRequestView;
    private View btnWechatView;
    private View btnAlipayView;

    @UiThread
    public WithdrawalsActivity_ViewBinding(WithdrawalsActivity target) {
        // The decor view is the window's top-level view, so every view in the activity's layout
        // can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawalsActivity_ViewBinding(WithdrawalsActivity target, View source) {
        // The base class binds its own title views before this class binds the withdrawal views.
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // description string names the field in that error.
        target.mEtPayNumber = Utils.findRequiredViewAsType(source, R.id.et_pay_username, "field 'mEtPayNumber'", EditText.class);
        target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'mEtRealName'", EditText.class);
        target.mEtWithdrawalsMoney = Utils.findRequiredViewAsType(source, R.id.et_withdrawals_money, "field 'mEtWithdrawalsMoney'", EditText.class);
        target.mTvCanWithdrawalsMoney = Utils.findRequiredViewAsType(source, R.id.tv_can_withdrawals_money, "field 'mTvCanWithdrawalsMoney'", TextView.class);

        View view;
        // One lookup serves both the mTvRequest field and the click method; castView checks that
        // the view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_request, "field 'mTvRequest' and method 'onClickRequestWithdrawals'");
        target.mTvRequest = Utils.castView(view, R.id.tv_request, "field 'mTvRequest'", TextView.class);
        tvRequestView = view;
        // DebouncingOnClickListener suppresses clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRequestWithdrawals();
            }
        });

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.ll_alipay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'll_alipay'", LinearLayout.class);
        target.ll_wechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
        // These two are bound as plain Views, so no cast is made.
        target.v_alipay = Utils.findRequiredView(source, R.id.v_alipay, "field 'v_alipay'");
        target.v_wechat = Utils.findRequiredView(source, R.id.v_wechat, "field 'v_wechat'");
        target.rl_wechat_show = Utils.findRequiredViewAsType(source, R.id.rl_wechat_show, "field 'rl_wechat_show'", LinearLayout.class);
        target.ll_alipay_show = Utils.findRequiredViewAsType(source, R.id.ll_alipay_show, "field 'll_alipay_show'", LinearLayout.class);

        target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'mIvUserIcon'", SimpleDraweeView.class);
        target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
        target.tv_withdrawdes = Utils.findRequiredViewAsType(source, R.id.tv_withdrawdes, "field 'tv_withdrawdes'", TextView.class);

        // Bound for its click only; no field of this class holds it except for later unbinding.
        tvRightOptionView = Utils.findRequiredView(source, R.id.tv_right_option, "method 'onClickTitleRightButton'");
        tvRightOptionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTitleRightButton();
            }
        });

        btnWechatView = Utils.findRequiredView(source, R.id.btn_wechat, "method 'onClickWechat'");
        btnWechatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickWechat();
            }
        });

        btnAlipayView = Utils.findRequiredView(source, R.id.btn_alipay, "method 'onClickAlipay'");
        btnAlipayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAlipay();
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawalsActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind call hits the guard above.
        this.target = null;

        target.mEtPayNumber = null;
        target.mEtRealName = null;
        target.mEtWithdrawalsMoney = null;
        target.mTvCanWithdrawalsMoney = null;

        target.mTvRequest = null;

        target.rv = null;
        target.ll_alipay = null;
        target.ll_wechat = null;
        target.v_alipay = null;
        target.v_wechat = null;
        target.rl_wechat_show = null;
        target.ll_alipay_show = null;

        target.mIvUserIcon = null;
        target.tv_nickname = null;
        target.tv_withdrawdes = null;

        // Detaching the listeners drops the views' references to the activity held by the
        // anonymous listeners.
        tvRightOptionView.setOnClickListener(null);
        tvRightOptionView = null;

        tvRequestView.setOnClickListener(null);
        tvRequestView = null;

        btnWechatView.setOnClickListener(null);
        btnWechatView = null;

        btnAlipayView.setOnClickListener(null);
        btnAlipayView = null;

        // Called last, so the base title bindings are cleared after this class's own.
        super.unbind();
    }
}
