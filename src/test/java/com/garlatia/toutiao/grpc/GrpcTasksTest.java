/*
 * Drives gRPC tasks against the rule's backend. One test logs in through the rule and checks that
 * a current-user call, made afterwards, returns the same user. The other installs a token the
 * backend never issued and expects the call to fail and the app's user to be cleared. A Result
 * collector records whatever the callback receives, and its await polls the main looper until
 * something arrives.
 */
package com.garlatia.toutiao.grpc;

import static com.garlatia.toutiao.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calrivex.sdk.rpc.User;
import com.garlatia.toutiao.MyApplication;
import com.garlatia.toutiao.StubServerRule;
import com.garlatia.toutiao.grpc.api.TaskCurrentUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GrpcTasksTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /** Collects what a task's callback is given. */
    static class Result<T> implements CallBack<T> {
        /**
         * Holds responses and Throwables alike, in arrival order; await returns only the first
         * entry.
         */
        final List<Object> got = new ArrayList<>();

        @Override
        public void response(T t) {
            got.add(t);
        }

        @Override
        public void onError(Throwable throwable) {
            got.add(throwable);
        }

        /**
         * Gives up after the rule's 15-second limit, so a callback that never fires fails the test
         * with a timeout.
         */
        Object await() {
            StubServerRule.await(() -> !got.isEmpty());
            return got.get(0);
        }
    }

    @Test
    public void loginGivesUserAndTokenAndLaterTasksCarryIt() {
        User user = StubServerRule.login("wx-login");

        assertFalse(user.getToken().isEmpty());
        assertEquals("wx-login", user.getOpenId());
        Result<User> current = new Result<>();
        new TaskCurrentUser().getCurrentUser(current);
        // Only the id is compared, which shows the call was made with the logged-in user's token.
        assertEquals(user.getId(), ((User) current.await()).getId());
    }

    @Test
    public void callWithoutValidLoginFailsAndClearsTheUser() {
        // Id 99 with the token "stale" was never issued by this backend, so the call is refused as
        // not logged in.
        MyApplication.instance.setUser(User.newBuilder().setId(99).setToken("stale").build());
        MyApplication.instance.initGrpc();

        Result<User> current = new Result<>();
        new TaskCurrentUser().getCurrentUser(current);

        assertEquals("UNKNOWN: 用户未登录", ((Throwable) current.await()).getMessage());
        // The user is cleared after the error reaches the callback, possibly on a later
        // main-looper turn, so this waits instead of checking at once.
        await(() -> MyApplication.instance.getUser() == null);
        assertNull(MyApplication.instance.getUser());
    }
}
