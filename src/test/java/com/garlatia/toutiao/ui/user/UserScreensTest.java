/*
 * Exercises user screens against the stub server: the favorites list, phone binding and the friend
 * ranking. Each test logs a user in through StubServerRule. Some then call a task class directly
 * with a CallBackResult to set up backend state. Each then builds the screen with Robolectric and
 * waits for its list, toast or finish. CallBackResult sets a flag when a reply arrives and turns
 * an error into an AssertionError, and the private await overload waits on that flag.
 */
package com.garlatia.toutiao.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calrivex.sdk.rpc.EmptyReply;
import com.calrivex.sdk.rpc.User;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlatia.toutiao.MyApplication;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.StubServerRule;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.api.TaskFavorites;
import com.garlatia.toutiao.grpc.api.TaskFillInvite;
import com.garlatia.toutiao.ui.activity.news.NewsDetailActivity;
import com.garlatia.toutiao.ui.activity.other.FriendRankingActivity;
import com.garlatia.toutiao.ui.activity.user.BindPhoneActivity;
import com.garlatia.toutiao.ui.activity.user.UserCollectionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    private static void await(CallBackResult result) {
        StubServerRule.await(result.done::get);
    }

    /** Waits for a task's answer. */
    private static class CallBackResult implements CallBack<EmptyReply> {
        /**
         * Set from the task's callback and read by the waiting check, so an atomic flag is used.
         */
        final AtomicBoolean done = new AtomicBoolean();

        @Override
        public void response(EmptyReply reply) {
            done.set(true);
        }

        @Override
        public void onError(Throwable throwable) {
            throw new AssertionError(throwable);
        }
    }

    @Test
    public void favoritesListTheFavoritedNewsAndOpenIt() {
        StubServerRule.login("wx-fan");
        CallBackResult favorited = new CallBackResult();
        // Favorites article 1004 through the task first, so the list screen has exactly one item
        // to show.
        new TaskFavorites().doFavorite(1, 1004L, false, 1, favorited);
        await(favorited);

        UserCollectionActivity activity = Robolectric.buildActivity(UserCollectionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_home);
        StubServerRule.await(() -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list creates its row views, so the first one can be
        // clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void bindPhoneRefusesAWrongCodeAndBindsWithTheRightOne() {
        StubServerRule.login("wx-phone");
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13912345678");
        activity.findViewById(R.id.tv_send_code).performClick();
        StubServerRule.await(() -> server.backend.sentCode("13912345678") != null);
        String code = server.backend.sentCode("13912345678");
        EditText codeField = activity.findViewById(R.id.et_code);

        // Any code that differs from the sent one is wrong: 111111 if the sent code is 000000,
        // else 000000.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.tv_bind).performClick();
        StubServerRule.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("验证码错误"));
        // A refused code leaves the user's mobile number empty.
        assertTrue(MyApplication.instance.getUser().getMobile().isEmpty());

        codeField.setText(code);
        // Runs any pending main-looper tasks before the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_bind).performClick();
        // The screen finishes on a successful bind, after which the app's user holds the number.
        StubServerRule.await(activity::isFinishing);
        assertEquals("13912345678", MyApplication.instance.getUser().getMobile());
    }

    @Test
    public void aFriendWhoFilledTheInviteCodeIsListed() {
        User inviter = StubServerRule.login("wx-inviter");
        // Logging in as the friend switches the current user, so the invite is filled as the
        // friend with the inviter's code.
        User friend = StubServerRule.login("wx-friend");
        CallBackResult filled = new CallBackResult();
        new TaskFillInvite().fillInvite(String.valueOf(inviter.getInviteCode()), filled);
        await(filled);
        // Logging back in as the inviter makes the ranking screen load the inviter's friends.
        StubServerRule.login("wx-inviter");

        FriendRankingActivity activity = Robolectric.buildActivity(FriendRankingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_home);
        StubServerRule.await(() -> list.getAdapter().getItemCount() == 1);
        // The only listed entry must be the friend.
        assertEquals(friend.getNickname(), ((User) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getNickname());
    }
}
