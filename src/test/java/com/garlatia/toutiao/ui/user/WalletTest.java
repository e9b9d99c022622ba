/*
 * Drives the wallet screens end to end under Robolectric against the rule's stub server, logged in
 * as "seed-wallet" before each test. The first test walks from the main screen's user tab through
 * the profit details to the withdrawal form. It checks each validation toast, withdraws an offered
 * amount, and compares the balance on the server with the one on screen. It then sees a second
 * withdrawal refused. The second test makes one reward and one withdrawal through the app's gRPC
 * task classes and reads them back from the gold and cash detail lists. Both tests end offline, to
 * check that the screens still respond.
 */
package com.garlatia.toutiao.ui.user;

import static com.garlatia.toutiao.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrivex.sdk.rpc.CashOrderPayType;
import com.calrivex.sdk.rpc.EmptyReply;
import com.calrivex.sdk.rpc.Feed;
import com.calrivex.sdk.rpc.GrantReply;
import com.calrivex.sdk.rpc.Transaction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.StubServerRule;
import com.garlatia.toutiao.contant.Constants;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskGrant;
import com.garlatia.toutiao.grpc.api.TaskWithdraw;
import com.garlatia.toutiao.ui.activity.other.MainActivity;
import com.garlatia.toutiao.ui.activity.user.ProfitDetailV1Activity;
import com.garlatia.toutiao.ui.activity.user.WithdrawalRecordsActivity;
import com.garlatia.toutiao.ui.activity.user.WithdrawalsActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * The rule's backend is queried directly, so balance assertions see the server's state rather
     * than what a screen shows.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Before
    public void login() {
        StubServerRule.login("seed-wallet");
    }

    /**
     * The element type is fixed only by the caller's type witness: erasure makes the cast
     * unchecked, so a wrong T fails later, where a row is used, with a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    @Test
    public void withdrawFromTheWalletChecksTheFormPaysAnOfferedAmountAndShowsTheBackendsRefusal() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getTabhost().setCurrentTab(MainActivity.MINE);
        // Idling the main looper lets the tab switch attach the user fragment, so its view exists
        // for the lookup below.
        shadowOf(Looper.getMainLooper()).idle();
        main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.main_tab_name_user)).getView()
                .findViewById(R.id.ll_gold_wallet).performClick();
        // getNextStartedActivity consumes the recorded intent; Robolectric does not start the
        // activity, so it is built from that intent by hand.
        Intent wallet = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfitDetailV1Activity.class.getName(), wallet.getComponent().getClassName());
        ProfitDetailV1Activity details = Robolectric.buildActivity(ProfitDetailV1Activity.class, wallet).setup().get();
        TextView withdraw = details.findViewById(R.id.tv_right_option);
        assertEquals("提现", withdraw.getText().toString());
        withdraw.performClick();
        Intent open = shadowOf(details).getNextStartedActivity();
        WithdrawalsActivity activity = Robolectric.buildActivity(WithdrawalsActivity.class, open).setup().get();
        RecyclerView amounts = activity.findViewById(R.id.rv);
        // The amounts arrive from the server asynchronously, so the list is polled until all four
        // are bound.
        await(() -> amounts.getAdapter().getItemCount() == 4);
        // Without a measure and layout pass the RecyclerView creates no child views and getChildAt
        // returns null; this pass makes the third offered amount clickable.
        amounts.measure(0, 0);
        amounts.layout(0, 0, 1000, 1000);
        amounts.getChildAt(2).performClick();
        EditText account = activity.findViewById(R.id.et_pay_username);
        EditText name = activity.findViewById(R.id.et_real_name);

        name.setText("张三");
        activity.findViewById(R.id.tv_request).performClick();
        // With only the real name filled, the empty account is caught first and the balance stays
        // at 600, so no request went through.
        assertEquals("支付宝账号不能为空!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(600, server.backend.balanceOf("seed-wallet"));

        account.setText("zhaoliu");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_request).performClick();
        assertEquals("手机或邮箱格式不正确!!!", ShadowToast.getTextOfLatestToast());
        // The real-time sleep and the looper idle give any late reply time to land, so the
        // unchanged balance shows that the malformed account was never sent.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(600, server.backend.balanceOf("seed-wallet"));

        account.setText("13800000000");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_request).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // A valid phone number is accepted. The balance drops from 600 to 100, so 500 was
        // withdrawn, and 100 hundredths show on screen as ￥1.00.
        assertEquals(100, server.backend.balanceOf("seed-wallet"));
        assertEquals("￥1.00", ((TextView) activity.findViewById(R.id.tv_can_withdrawals_money)).getText().toString());
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawalRecordsActivity.class.getName(), records.getComponent().getClassName());
        RecyclerView orders = Robolectric.buildActivity(WithdrawalRecordsActivity.class, records).setup().get().findViewById(R.id.rv_home);
        await(() -> orders.getAdapter().getItemCount() == 1);
        assertEquals(500, WalletTest.<Transaction>rows(orders).get(0).getAmount());

        // Thread.sleep advances wall-clock time, which idling the looper does not; the next press
        // comes over three seconds after the successful one.
        Thread.sleep(3100);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_request).performClick();
        // The same amount, 500, is more than the 100 left; the toast carries the server's refusal
        // text, possibly with more around it, hence contains.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("余额不足"));
        assertEquals(100, server.backend.balanceOf("seed-wallet"));

        // Offline the user cannot load, and the payment tabs still answer.
        StubServerRule.goOffline();
        // The intent captured earlier is reused, so this offline screen opens exactly as the first
        // one did.
        WithdrawalsActivity offline = Robolectric.buildActivity(WithdrawalsActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        offline.findViewById(R.id.btn_wechat).performClick();
        assertEquals(View.VISIBLE, offline.findViewById(R.id.rl_wechat_show).getVisibility());
    }

    /**
     * Builds a details screen for the given type and returns its list once at least one row is
     * bound.
     */
    private static RecyclerView profit(ProfitDetailV1Activity.Type type) {
        Intent intent = ProfitDetailV1Activity.getIntent(RuntimeEnvironment.getApplication(), type.name());
        ProfitDetailV1Activity activity = Robolectric.buildActivity(ProfitDetailV1Activity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_home);
        await(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void goldDetailsListGrantsAndCashDetailsListWithdrawals() throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        // The withdrawal is started inside the grant's callback so that it runs only after the
        // grant has answered. Both onError bodies are empty, so a failure leaves done false and
        // the wait below never succeeds.
        new TaskGrant().grant(1004L, Constants.ISNEWS, 0, new CallBack<GrantReply>() {
            @Override
            public void response(GrantReply reply) {
                new TaskWithdraw().withDraw(30, "13800000000", "张三", CashOrderPayType.Alipay, new CallBack<EmptyReply>() {
                    @Override
                    public void response(EmptyReply reply) {
                        done.set(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                });
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
        await(done::get);

        RecyclerView golds = profit(ProfitDetailV1Activity.Type.GOLD);
        Transaction gold = WalletTest.<Feed>rows(golds).get(0).getTransaction();
        assertEquals("阅读奖励", gold.getDesc());
        // Past the last page the rows stay.
        SmartRefreshLayout refresh = ((View) golds.getParent()).findViewById(R.id.refreshLayout);
        // autoLoadMore returns true when it starts a load-more; the test then waits for the layout
        // to settle and gives a late reply half a second of real time.
        assertTrue(refresh.autoLoadMore());
        StubServerRule.advanceUntil(() -> refresh.getState() == RefreshState.None);
        long answered = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > answered);
        assertTrue(golds.isShown());
        // The load past the last page adds nothing and removes nothing: the single granted row is
        // still the only one.
        assertEquals(1, golds.getAdapter().getItemCount());
        Transaction cash = WalletTest.<Feed>rows(profit(ProfitDetailV1Activity.Type.CASH)).get(0).getTransaction();
        // The withdrawal of 30 is listed in the cash details as a negative amount.
        assertEquals(-30, cash.getAmount());
        assertEquals("提现", cash.getDesc());

        // Offline, the details offer a retry instead of loading for ever.
        StubServerRule.goOffline();
        ProfitDetailV1Activity offline = Robolectric.buildActivity(ProfitDetailV1Activity.class,
                ProfitDetailV1Activity.getIntent(RuntimeEnvironment.getApplication(), "GOLD")).setup().get();
        await(() -> offline.findViewById(R.id.tv_empty).isShown());
    }
}
