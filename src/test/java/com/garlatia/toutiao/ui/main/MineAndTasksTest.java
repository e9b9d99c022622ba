/*
 * Tests the task list and the Mine tab of MainActivity against the rule's backend after one or
 * more logins. Helpers build the task screen and wait for its rows. They lay lists out at 1000 by
 * 4000 so RecyclerView creates children to click, and they fetch the Mine fragment by its tab-name
 * tag. Clicks that start screens are read from Robolectric's record of started intents, and those
 * screens are then built by hand from the intent. When a test logs in twice, the second login is
 * the app's user for later calls, and the first user serves only as the inviter whose code is
 * entered.
 */
package com.garlatia.toutiao.ui.main;

import static com.garlatia.toutiao.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivex.sdk.rpc.Task;
import com.calrivex.sdk.rpc.TaskType;
import com.calrivex.sdk.rpc.User;
import com.garlatia.toutiao.MyApplication;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.StubServerRule;
import com.garlatia.toutiao.adapter.UserTaskAdapter;
import com.garlatia.toutiao.contant.Constants;
import com.garlatia.toutiao.ui.activity.other.LoginActivity;
import com.garlatia.toutiao.ui.activity.other.MainActivity;
import com.garlatia.toutiao.ui.activity.other.SettingActivity;
import com.garlatia.toutiao.ui.activity.user.BindInviteCodeActivity;
import com.garlatia.toutiao.ui.activity.user.MyMessageActivity;
import com.garlatia.toutiao.ui.activity.user.ProfitDetailV1Activity;
import com.garlatia.toutiao.ui.activity.user.UserCollectionActivity;
import com.garlatia.toutiao.ui.activity.user.UserTaskActivity;
import com.garlatia.toutiao.ui.dialog.QrcodeShareDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MineAndTasksTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Without a measure and layout pass a RecyclerView has no children and getChildAt gives null;
     * the 4000-pixel height is meant to fit every row the tests look up.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 4000);
    }

    /**
     * Runs the tasks already due on the main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The task list's rows, laid out. */
    private static RecyclerView tasks() {
        // Builds a fresh activity on every call, so calling it again reloads the list from the
        // backend.
        UserTaskActivity activity = Robolectric.buildActivity(UserTaskActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_home);
        // The rows come from a backend call, so the adapter stays empty until await sees an item.
        await(() -> list.getAdapter().getItemCount() > 0);
        layout(list);
        return list;
    }

    /**
     * Matches on the start of the title text, so anything shown after the title does not matter;
     * the first match wins, and no match fails the test.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_task_title);
            if (text.getText().toString().startsWith(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no task " + title);
    }

    @Test
    public void taskListShowsTheTasksAndClaimingOneGrantsItOnce() throws Exception {
        // The second login leaves wx-newcomer as the app's user, and its starting coin count is
        // the base for the +300 checks below.
        User inviter = StubServerRule.login("wx-inviter");
        int coins = StubServerRule.login("wx-newcomer").getCoin();
        RecyclerView list = tasks();
        // The backend is expected to offer ten tasks, one of them the invite-code task worth 300
        // coins.
        assertEquals(10, list.getAdapter().getItemCount());
        View fill = row(list, "填写邀请码");
        assertEquals("+300金币", ((TextView) fill.findViewById(R.id.tv_task_money)).getText().toString());
        TextView button = fill.findViewById(R.id.tv_task_button);
        assertTrue(button.isEnabled());

        button.performClick();
        // The list's context is the UserTaskActivity built in tasks(), so that activity's record
        // holds the start this click made.
        Activity host = (Activity) list.getContext();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(BindInviteCodeActivity.class.getName(), open.getComponent().getClassName());
        BindInviteCodeActivity bind = Robolectric.buildActivity(BindInviteCodeActivity.class, open).setup().get();
        ((EditText) bind.findViewById(R.id.et_invite_code)).setText(String.valueOf(inviter.getInviteCode()));
        bind.findViewById(R.id.tv_submit).performClick();
        // Polls the backend's own balance rather than the screen, so the check does not depend on
        // when the UI refreshes.
        await(() -> server.backend.coinsOf("wx-newcomer") == coins + 300);

        // A freshly loaded list is expected to show the claimed task's button disabled.
        assertFalse(row(tasks(), "填写邀请码").findViewById(R.id.tv_task_button).isEnabled());
        // Reuses the same intent for a second attempt, which the backend is expected to refuse
        // with a toast while leaving the balance at coins + 300.
        BindInviteCodeActivity again = Robolectric.buildActivity(BindInviteCodeActivity.class, open).setup().get();
        ((EditText) again.findViewById(R.id.et_invite_code)).setText(String.valueOf(inviter.getInviteCode()));
        again.findViewById(R.id.tv_submit).performClick();
        // String.valueOf turns a null toast text into "null", so contains cannot throw before any
        // toast has shown.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("已经填写过邀请码"));
        assertEquals(coins + 300, server.backend.coinsOf("wx-newcomer"));

        // Offline, the list offers a retry instead of loading for ever.
        StubServerRule.goOffline();
        // The load now fails to connect, and tv_empty is expected to become shown once that error
        // reaches the main looper.
        UserTaskActivity offline = Robolectric.buildActivity(UserTaskActivity.class).setup().get();
        await(() -> offline.findViewById(R.id.tv_empty).isShown());
    }

    @Test
    public void aReadingTaskWithoutLimitsShowsItsTitleToNobodyLoggedIn() {
        // Used only as a context: the list below is built by hand, so no backend data is involved,
        // and no one is logged in because the rule cleared the user.
        UserTaskActivity host = Robolectric.buildActivity(UserTaskActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // Only type and title are set, so every other field keeps its protobuf default, which is
        // the "without limits" case the test name refers to.
        Task reading = Task.newBuilder().setType(TaskType.NewsBrowse).setTitle("阅读新闻").build();
        list.setAdapter(new UserTaskAdapter(host, new ArrayList<>(Collections.singletonList(reading)), Constants.reward));
        layout(list);
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_task_title)).getText().toString().startsWith("阅读新闻"));
    }

    private static MainActivity mine() {
        // Switching to MINE and then idling runs the fragment work, so the Mine fragment has a
        // view before it is looked up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getTabhost().setCurrentTab(MainActivity.MINE);
        idle();
        return activity;
    }

    private static View mineView(MainActivity activity) {
        // The Mine fragment is tagged with the tab's name string; getView stays null until the
        // fragment has been created.
        Fragment mine = activity.getSupportFragmentManager().findFragmentByTag(activity.getString(R.string.main_tab_name_user));
        return mine.getView();
    }

    private static String opened(MainActivity activity, View view, int id) {
        Intent next;
        // Empties the queue of recorded starts, and the idle that follows runs anything still
        // pending, so nothing started before the click is mistaken for its result.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            // earlier starts are not this click's
        }
        idle();
        view.findViewById(id).performClick();
        // If the click started nothing, this throws a NullPointerException and fails the test.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mineTabShowsTheUserFromTheBackendAndOpensWalletProfitAndFavorites() {
        // The name, 5000 coins and 6.00 wallet value checked below are what the backend returns
        // for this openId.
        StubServerRule.login("seed-wallet");
        MainActivity activity = mine();
        View view = mineView(activity);
        TextView name = view.findViewById(R.id.tv_user_name);

        // The user's details arrive asynchronously, so the name is awaited before the other fields
        // are read.
        await(() -> "钱包测试".contentEquals(name.getText()));
        assertEquals("5000", ((TextView) view.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("6.00", ((TextView) view.findViewById(R.id.tv_wallet_number)).getText().toString());
        // The gold-wallet and get-money entries are both expected to open ProfitDetailV1Activity.
        assertEquals(ProfitDetailV1Activity.class.getName(), opened(activity, view, R.id.ll_gold_wallet));
        assertEquals(ProfitDetailV1Activity.class.getName(), opened(activity, view, R.id.ll_get_money));
        assertEquals(UserCollectionActivity.class.getName(), opened(activity, view, R.id.ll_collection));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrPosterOpensWithTheInvitePicture() {
        StubServerRule.login("wx-poster");
        View view = mineView(mine());

        view.findViewById(R.id.tv_qrcode).performClick();
        // The poster dialog shows up only after an asynchronous step, so the latest dialog is
        // polled until it is a QrcodeShareDialog instead of being read at once.
        await(() -> ShadowDialog.getLatestDialog() instanceof QrcodeShareDialog);
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster.isShowing());
        assertTrue(((BitmapDrawable) ((ImageView) poster.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap().getWidth() > 0);
    }

    @Test
    public void myMessagesListTheBackendsBroadcasts() {
        StubServerRule.login("wx-reader");
        MainActivity activity = mine();
        mineView(activity).findViewById(R.id.ll_my_message).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyMessageActivity.class.getName(), open.getComponent().getClassName());

        // The adapter is set only once the backend's messages arrive, so a null adapter means the
        // answer is still pending.
        ListView messages = Robolectric.buildActivity(MyMessageActivity.class, open).setup().get().findViewById(R.id.lv_message);
        await(() -> messages.getAdapter() != null);
        // The backend is expected to return two broadcasts, the first with exactly this text.
        assertEquals(2, messages.getAdapter().getCount());
        assertEquals("每日签到可领取额外奖励", messages.getAdapter().getItem(0));
    }

    @Test
    public void inviteCodeIsAcceptedOnceAndAnEmptyOneIsNotSent() {
        User inviter = StubServerRule.login("wx-host");
        StubServerRule.login("wx-guest");
        MainActivity activity = mine();
        View view = mineView(activity);

        view.findViewById(R.id.ll_invitation).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with the field empty is expected to keep the dialog open and leave parentId
        // at its default of 0, showing that nothing was sent.
        dialog.findViewById(R.id.tv_sure).performClick();
        idle();
        assertTrue(dialog.isShowing());
        assertEquals(0, MyApplication.instance.getUser().getParentId());

        ((EditText) dialog.findViewById(R.id.et_input)).setText(String.valueOf(inviter.getInviteCode()));
        dialog.findViewById(R.id.tv_sure).performClick();
        await(() -> !dialog.isShowing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The app's user picks up the new parent id only after it is refreshed, which can happen
        // after the toast, so it is awaited.
        await(() -> MyApplication.instance.getUser().getParentId() == inviter.getId());
        assertEquals(View.GONE, view.findViewById(R.id.ll_invitation).getVisibility());
    }

    @Test
    public void logOutClearsTheUserAndTheMainScreenAsksToLogIn() {
        StubServerRule.login("wx-leaver");
        MainActivity activity = mine();
        View view = mineView(activity);

        // The user icon opens SettingActivity, whose logout is checked next.
        view.findViewById(R.id.iv_icon_user).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        setting.findViewById(R.id.tv_logout).performClick();
        // Checked straight after the click with no idle, so logout is expected to clear the user
        // within the click itself.
        assertNull(MyApplication.instance.getUser());
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());

        // The two activities were built separately, so the settings result is handed to
        // MainActivity by hand; it is then expected to switch to HOME and start LoginActivity.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        idle();
        assertEquals(MainActivity.HOME, activity.getTabhost().getCurrentTab());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
