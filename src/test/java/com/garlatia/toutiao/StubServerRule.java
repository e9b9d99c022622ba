package com.garlatia.toutiao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import com.calrivex.sdk.rpc.User;
import com.garlatia.toutiao.grpc.CallBack;
import com.garlatia.toutiao.grpc.Header;
import com.garlatia.toutiao.grpc.Stub;
import com.garlatia.toutiao.grpc.api.TaskLogin;

import org.junit.rules.ExternalResource;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.StubBackend;

/** Starts the stub backend on a free loopback port and points the app's gRPC stub at it. */
public class StubServerRule extends ExternalResource {
    public StubBackend backend;

    @Override
    protected void before() throws Throwable {
        backend = new StubBackend();
        Header.INSTANCE.setPORT(backend.start(0));
        Header.INSTANCE.setHOST_URL("127.0.0.1");
        Stub.Companion.get().update();
        // The app's preferences object outlives each test's application: every test starts logged out.
        MyApplication.instance.setUser(null);
    }

    @Override
    protected void after() {
        // Runs what the test left queued, such as ButterKnife's re-enabling of clicks, which is
        // shared by all screens.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** Runs the main looper until the condition holds: the answers come back on other threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the screen's clock run (half a second a step) until the condition holds. */
    public static void advanceUntil(BooleanSupplier condition) {
        for (int step = 0; !condition.getAsBoolean(); step++) {
            if (step > 400) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Points the app at a loopback port where nothing listens, as if the network were down. */
    public static void goOffline() throws IOException {
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Header.INSTANCE.setPORT(closed.getLocalPort());
        }
        Stub.Companion.get().update();
    }

    /** Logs in as the stub's user for openId and makes the next calls carry its token. */
    public static User login(String openId) {
        AtomicReference<User> user = new AtomicReference<>();
        new TaskLogin().login(openId, "wx-token", new CallBack<User>() {
            @Override
            public void response(User t) {
                user.set(t);
            }

            @Override
            public void onError(Throwable throwable) {
                throw new AssertionError(throwable);
            }
        });
        await(() -> user.get() != null);
        MyApplication.instance.setUser(user.get());
        MyApplication.instance.initGrpc();
        return user.get();
    }
}
