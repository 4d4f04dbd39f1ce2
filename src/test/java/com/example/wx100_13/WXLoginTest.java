/*
 * Drives WeChat login end to end. Servers started once for the class answer the app's backend URL
 * and the WeChat API. Each test launches the app's start path, hands WXEntryActivity a code from
 * wechat.authorize, and then waits on the main looper for the outcome. Results are read from
 * AppContext, SharedPreferences, TIMManager, and the activity or toast that navigation produced.
 * Journey.close() after every test, and stopping the servers after the class, keep tests from
 * sharing open screens.
 */
package com.example.wx100_13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.baselib.core.config.ApiConfig;
import com.dl.module_topic.network.NetWork;
import com.dl.module_topic.network.NetWorkApi;
import com.example.wx100_13.activity.PreloadingActivity;
import com.miriria.base_self_innovate.util.AppContext;
import com.tencent.imsdk.TIMManager;
import com.zallavik.thirteen.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.net.URI;
import java.util.function.BooleanSupplier;

import stubs.backend.Backend;
import stubs.wechat.WeChat;

/** J15: WeChat login from WXEntryActivity, against the WeChat and backend stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class WXLoginTest {

    static Backend backend;
    static WeChat wechat;

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startStandIns() throws Exception {
        // The backend listens on the very port named in ApiConfig.BASE_URL, so the app's requests
        // reach it without any change to the app's address.
        backend = new Backend(URI.create(ApiConfig.BASE_URL).getPort());
        wechat = new WeChat(0);
        // Port 0 let the system choose, so the address is built from the port that the WeChat
        // server actually bound.
        System.setProperty("wechat.api.url", "http://127.0.0.1:" + wechat.server.getAddress().getPort());
    }

    @After
    public void close() {
        Journey.close();
    }

    @AfterClass
    public static void stopStandIns() {
        System.clearProperty("wechat.api.url");
        wechat.stop();
        backend.stop();
    }

    /** The launcher's path first, where the main screen keeps the config that names the WeChat app; then WeChat's answer. */
    private WXEntryActivity deliver(String code) throws Exception {
        Journey.shown(Journey.launch());
        return Journey.deliver(code);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for at most 10 s (10000 ms) in 10 ms steps, which is about 1000 rounds. On timeout
        // it returns quietly, leaving the asserts that follow to fail.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs what has been posted to the main thread, such as response callbacks, because
            // the test thread is the one doing the waiting.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /**
     * Where ARouter was asked to go: the activity it started, or, for a path with no registered
     * route, the path in the toast that its debug mode shows.
     */
    private String navigated() {
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        // String.valueOf turns a missing toast into the text null instead of throwing.
        return next != null ? next.getComponent().getClassName() : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aKnownWeChatUserLogsInAndGoesToPreload() throws Exception {
        // The second argument comes back as the activity's sex field, as the next test checks with
        // 1.
        WXEntryActivity activity = deliver(wechat.authorize("oWx_union_101", 2));
        await(() -> AppContext.getLoginResponse() != null);
        assertEquals(101L, AppContext.getLoginResponse().getUserVo().getUserId().longValue());
        // The default of 0 makes a missing userId fail this check instead of passing it.
        assertEquals(101L, app.getSharedPreferences("user_storage", Context.MODE_PRIVATE).getLong("userId", 0));
        assertEquals("im101", TIMManager.getInstance().getLoginUser());
        assertEquals(PreloadingActivity.class.getName(), navigated());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNewUserGoesToTheSexPageAndAFailureShowsItsMessage() throws Exception {
        WXEntryActivity activity = deliver(wechat.authorize("oWx_new_user", 1));
        // The first toast is ARouter's debug notice for the unregistered sex route, so waiting for
        // any toast means waiting for the navigation.
        await(() -> ShadowToast.shownToastCount() > 0);
        assertTrue(navigated().contains("/login_register/sex"));
        assertEquals("oWx_new_user", activity.unionId);
        assertEquals(1, activity.sex);
        assertNull(AppContext.getLoginResponse());

        // Binding port 0 and closing the socket at once yields a port with nothing listening, so
        // the next request is refused.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        NetWork.api = NetWork.getRetrofit("http://127.0.0.1:" + port).create(NetWorkApi.class);
        try {
            // The code is delivered straight to the chain that is already running. The wait is for
            // a second toast, because the first one came from the sex route.
            Journey.deliver(wechat.authorize("oWx_union_101", 2));
            await(() -> ShadowToast.shownToastCount() > 1);
            assertEquals("Failed to connect to /127.0.0.1:" + port, ShadowToast.getTextOfLatestToast());
            assertNull(AppContext.getLoginResponse());
        } finally {
            // Cleared even when an assert fails, so the client aimed at the dead port does not
            // outlive this test.
            NetWork.api = null;
        }
    }
}
