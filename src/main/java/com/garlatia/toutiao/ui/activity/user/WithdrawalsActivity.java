/*
 * Runs the withdrawal screen, where the current user asks for cash to be paid out through Alipay
 * or WeChat. On creation it fills the avatar, nickname and description from the cached user and
 * config, and locks the account and real-name fields when the cached user already has them. Each
 * onResume fetches the current user, stores it in the application, then loads the withdraw amount
 * items into a three-column grid and selects a default. Submitting reads the selected item,
 * validates it according to payType (set by the two tab handlers), and sends the withdraw request.
 * On success it shows the reduced balance and opens the records screen.
 */
package com.garlatia.toutiao.ui.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garlatia.toutiao.MyApplication;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.contant.Constants;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskCurrentUser;
import com.garlatia.toutiao.grpc.api.TaskWithdraw;
import com.garlatia.toutiao.grpc.api.WithdrawItemRequest;
import com.garlatia.toutiao.ui.activity.base.BaseTitleActivity;
import com.garlatia.toutiao.ui.adapter.TxNumAdapter;
import com.garlatia.toutiao.utils.ConfigUtils;
import com.garlatia.toutiao.utils.FormatUtils;
import com.garlatia.toutiao.utils.ResourceUtil;
import com.garlatia.toutiao.utils.ToastUtils;
import com.garlatia.toutiao.utils.UIUtils;
import com.calrivex.sdk.rpc.CashOrderPayType;
import com.calrivex.sdk.rpc.EmptyReply;
import com.calrivex.sdk.rpc.User;
import com.calrivex.sdk.rpc.WithdrawItem;
import com.calrivex.sdk.rpc.WithdrawItemReply;

import org.jetbrains.annotations.NotNull;

public class WithdrawalsActivity extends BaseTitleActivity {

    private static final String TAG = "WithdrawalsActivity";

    @BindView(R.id.iv_user)
    SimpleDraweeView mIvUserIcon;
    @BindView(R.id.et_pay_username)
    EditText mEtPayNumber;
    @BindView(R.id.et_real_name)
    EditText mEtRealName;
    @BindView(R.id.et_withdrawals_money)
    EditText mEtWithdrawalsMoney;
    @BindView(R.id.tv_can_withdrawals_money)
    TextView mTvCanWithdrawalsMoney;
    @BindView(R.id.tv_request)
    TextView mTvRequest;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_alipay)
    LinearLayout ll_alipay;
    @BindView(R.id.ll_wechat)
    LinearLayout ll_wechat;
    @BindView(R.id.v_alipay)
    View v_alipay;
    @BindView(R.id.v_wechat)
    View v_wechat;
    @BindView(R.id.rl_wechat_show)
    LinearLayout rl_wechat_show;
    @BindView(R.id.ll_alipay_show)
    LinearLayout ll_alipay_show;
    @BindView(R.id.tv_nickname)
    TextView  tv_nickname;
    @BindView(R.id.tv_withdrawdes)
    TextView  tv_withdrawdes;


    private TxNumAdapter adapter = null;
    /**
     * Assigned only in bindRV, after the user refresh in onResume completes; the payment-tab
     * handlers read it, and treat it as having no name until then.
     */
    private User user;
    /**
     * Held in display units: the user's raw balance divided by 100, so a raw 1234 becomes 12.34.
     */
    private float balance;
    /**
     * Starts as Alipay, so the Alipay validation path applies until the WeChat tab is tapped.
     */
    private String payType = Constants.KEY_ALIPAY;
    @Override
    public int getBodyLayoutId() {
        return R.layout.activity_withdrawals;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitle("提现");
        setBackText("");
        setRightText("提现进度");

        mTvRight.setTextColor(Color.BLACK);

        // This local shadows the user field and reads the cached application user, because the
        // field is still null at this point.
        User user = MyApplication.instance.getUser();
        mIvUserIcon.setImageURI(user.getAvatar());
        tv_nickname.setText(user.getNickname());

        // A saved account or name is shown read-only, so the request reuses it instead of new
        // input.
        if (!TextUtils.isEmpty(user.getAlipay())) {
            mEtPayNumber.setText(user.getAlipay());
            mEtPayNumber.setEnabled(false);
        }
        if (!TextUtils.isEmpty(user.getRealname())) {
            mEtRealName.setText(user.getRealname());
            mEtRealName.setEnabled(false);
        }


        String withdrawdes = ConfigUtils.INSTANCE.getConfig(Constants.KEY_WITHDRAWDES);
        tv_withdrawdes.setText(withdrawdes);

        GridLayoutManager layout = new GridLayoutManager(this, 3);

        adapter = new TxNumAdapter(this);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int pos = parent.getChildLayoutPosition(view);
                outRect.top = ResourceUtil.INSTANCE.getDimensionPixelSize(R.dimen.dp_8);
                outRect.bottom = ResourceUtil.INSTANCE.getDimensionPixelSize(R.dimen.dp_8);

                // Gaps depend on the column: position%3 of 0 (left column) gets only a right gap,
                // 2 (right column) gets only a left gap, and 1 (middle) gets both; for example,
                // position 4 gives 4%3=1, the middle column.
                switch (pos % 3) {
                    case 0:
                        outRect.right = ResourceUtil.INSTANCE.getDimensionPixelSize(R.dimen.dp_8);
                        break;

                    case 2:
                        outRect.left = ResourceUtil.INSTANCE.getDimensionPixelSize(R.dimen.dp_8);
                        break;

                    case 1:
                    default:
                        outRect.left = ResourceUtil.INSTANCE.getDimensionPixelSize(R.dimen.dp_8);
                        outRect.right = ResourceUtil.INSTANCE.getDimensionPixelSize(R.dimen.dp_8);
                        break;
                }
            }
        });
        rv.setLayoutManager(layout);
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Shows the cached balance right away, before the refresh in onResume replaces it in
        // bindRV; a raw 250 becomes 2.5 before formatting.
        balance = MyApplication.Companion.getInstance().getUser().getBalance() / 100.0f;
        mTvCanWithdrawalsMoney.setText(FormatUtils.decimalFormatTwo(balance) + "元");
    }



    @OnClick(R.id.tv_right_option)
    public void onClickTitleRightButton() {

        startActivity(new Intent(this, WithdrawalRecordsActivity.class));
    }

    @OnClick(R.id.tv_request)
    public void onClickRequestWithdrawals() {

        // Without a bound mobile number the user is sent to bind one, and this request is dropped
        // rather than resumed afterwards.
        if (TextUtils.isEmpty(MyApplication.instance.getUser().getMobile())) {
            bindPhoneNumber();
            return;
        }
        String payNumber = mEtPayNumber.getText().toString();
        String realName = mEtRealName.getText().toString();
        // A null item means no amount is selected, so the click does nothing.
        WithdrawItem item = adapter.getWithDrawMoney();
        if(item==null){
            return;
        }
        // The amount stays in raw units, the same units as User.getBalance, which validInputData
        // compares it against.
        int money = item.getAmount();
        if (payType.equals(Constants.KEY_ALIPAY)) {

            if (validInputData(payNumber, realName, money)) {

                sendReq(payNumber, money, realName, CashOrderPayType.Alipay);
            }
        } else {
            // On the WeChat path only the real name is required before sending.
            if(TextUtils.isEmpty(realName)){
                ToastUtils.INSTANCE.show("真实姓名不能为空!!!");
                return;
            }
            sendReq(payNumber, money, realName, CashOrderPayType.Wxpay);
        }
    }
    private void bindPhoneNumber() {
        startActivity(new Intent(this, BindPhoneActivity.class));
    }

    @OnClick(R.id.btn_wechat)
    public void onClickWechat() {

        // Tapping a tab makes the request button clickable again; onResume does the same.
        mTvRequest.setClickable(true);
        payType = Constants.KEY_WECHAT;
        v_alipay.setVisibility(View.INVISIBLE);
        v_wechat.setVisibility(View.VISIBLE);
        ll_alipay_show.setVisibility(View.GONE);
        rl_wechat_show.setVisibility(View.VISIBLE);

        mEtRealName.setHint(getResources().getString(R.string.tv_tx_wechat_ts));
        if (user != null && !TextUtils.isEmpty(user.getRealname())) {
            mEtRealName.setText(user.getRealname());
            mEtRealName.setEnabled(false);
        } else {
            mEtRealName.setText("");
            mEtRealName.setEnabled(true);
        }
    }

    @OnClick(R.id.btn_alipay)
    public void onClickAlipay() {

        mTvRequest.setClickable(true);
        payType = Constants.KEY_ALIPAY;
        v_wechat.setVisibility(View.INVISIBLE);
        v_alipay.setVisibility(View.VISIBLE);
        ll_alipay_show.setVisibility(View.VISIBLE);
        rl_wechat_show.setVisibility(View.GONE);

        mEtRealName.setHint(getResources().getString(R.string.tv_tx_alipay_ts));
        if (user != null && !TextUtils.isEmpty(user.getRealname())) {
            mEtRealName.setText(user.getRealname());
            mEtRealName.setEnabled(false);
        } else {
            mEtRealName.setText("");
            mEtRealName.setEnabled(true);
        }
    }

    /**
     * Reads the user that the refresh stored in the application, then recomputes the balance and
     * fills the grid. If either the reply or the user is null, it returns and the grid keeps its
     * previous items.
     */
    private void bindRV(WithdrawItemReply reply) {
        this.user = MyApplication.Companion.getInstance().getUser();
        if (reply == null || user == null) {
            return;
        }
        balance = user.getBalance() / 100.0f;
        mTvCanWithdrawalsMoney.setText(FormatUtils.decimalFormatTwo(balance) + "元");
        adapter.setData(reply.getItemsList());
        // Called after setData so the default selection refers to the newly loaded list.
        adapter.selectedDefaultItem();
    }

    private void sendReq(String payNumber, int money, String realName, CashOrderPayType cashOrderPayType) {

        // When UIUtils.isFastTXClick returns false, the request is dropped without a message.
        if (!UIUtils.isFastTXClick()) {//点击监测
            return;
        }

        new TaskWithdraw().withDraw(money, payNumber, realName, cashOrderPayType, new CallBack<EmptyReply>() {
            @Override
            public void onError(@NotNull Throwable e) {
                toast(e.getMessage());
            }

            @Override
            public void response(EmptyReply emptyReply) {

                // A null reply leaves the balance label and screen unchanged.
                if (emptyReply == null) {
                    return;
                }

                // The new balance is computed locally, not refetched; for example, balance 12.34
                // with money 1000 gives 12.34 - 10.00 = 2.34. The label then switches to a
                // ￥-prefixed format.
                float moneyF = money / 100.0f;
                float newBalance = balance - moneyF;

                mTvCanWithdrawalsMoney.setText("￥" + FormatUtils.decimalFormatTwo(newBalance));
                startActivity(new Intent(WithdrawalsActivity.this, WithdrawalRecordsActivity.class));
            }
        });
    }

    /**
     * Checks run in order (amount, balance, account, real name), and the first failure shows a
     * toast and returns false. An account containing "@" passes at any length; otherwise it must
     * be exactly 11 characters, so "a@b" passes and "12345" fails.
     */
    public boolean validInputData(String payNumber, String realName, int money) {
        User user = MyApplication.Companion.getInstance().getUser();
        if (money <= 0) {
            toast("请选择提现金额");
            return false;
        }
        // Both values are raw units, so no division by 100 is needed here.
        if (money > user.getBalance()) {
            toast("余额不足");
            return false;
        }
        if (TextUtils.isEmpty(payNumber)) {
            toast("支付宝账号不能为空!!!");
            return false;
        } else {
            if (!payNumber.contains("@")) {
                if (payNumber.length() != 11) {
                    toast("手机或邮箱格式不正确!!!");
                    return false;
                }
            }
        }
        if (TextUtils.isEmpty(realName)) {
            toast("真实姓名不能为空!!!");
            return false;
        }
        return true;
    }

    /**
     * Chains two calls: the withdraw items are requested only after the user fetch succeeds. The
     * new user, token and uid are stored in the application before that second request starts. An
     * item-request error is ignored, so the grid keeps whatever it showed before.
     */
    private void sendReq() {
        new TaskCurrentUser().getCurrentUser(new CallBack<User>() {
            @Override
            public void onError(@NotNull Throwable e) {
                toast(e.getMessage());
            }

            @Override
            public void response(User user) {

                if (user == null) {
                    return;
                }

                MyApplication.Companion.getInstance().setUser(user);
                getMyApplication().updateTokenAndUid(
                        user.getToken(), String.valueOf(user.getId()));

                new WithdrawItemRequest().get(new CallBack<WithdrawItemReply>() {
                    @Override
                    public void onError(@NotNull Throwable e) {
                    }

                    @Override
                    public void response(WithdrawItemReply reply) {

                        Log.i(TAG, "withdraw quota result " + reply);
                        bindRV(reply);
                    }
                });
                // Runs right after the item request is started, not after its reply arrives.
                Log.i(TAG, "getcoin " + user.getWithdrawCoin());
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every resume, so coming back from the bind-phone or records screen reloads
        // the user, balance and items.
        mTvRequest.setClickable(true);
        sendReq();
    }
}
