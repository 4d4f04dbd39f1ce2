/*
 * A test helper that drives the app's entry flows with Robolectric and keeps the main screens it
 * opens so they can be torn down. launch goes from the launcher intent through the consent dialog
 * and the one-tap login to MainActivity. wechatLogin then plays a WeChat authorization, runs the
 * preload screen and opens another main screen. Intents are taken from the application's record of
 * started activities, which hands back the latest start and removes it, so each step reads the
 * start that the step before caused.
 */
package com.example.wx100_13;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.example.wx100_13.activity.CLickLoginActivity;
import com.example.wx100_13.activity.MainActivity;
import com.example.wx100_13.activity.PreloadingActivity;
import com.example.wx100_13.fragment.MainFragment;
import com.miriria.base_self_innovate.util.AppContext;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zallavik.thirteen.wxapi.WXEntryActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.wechat.WeChat;

/** The user's ways into the app, as the tests take them: the launcher's one-tap login, and a WeChat login after it. */
final class Journey {

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 10000 ms, idling the main looper each round so that posted work and
        // callbacks from other threads get to run; the final assert fails the test when time runs
        // out.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The activity the app started last (ARouter starts it on its interceptors' thread, then on the main looper). */
    static Intent started() throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the one found is kept in
        // next[0]; without that, the closing assert in waitFor would call the supplier again and
        // see null.
        waitFor(() -> next[0] != null || (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Launcher, 同意, 一键登录: the main screen that the login screen starts. */
    static ActivityController<MainActivity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter starts once per class loader and keeps the first test's application for the
        // navigations that name no context: hand it this test's one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        CLickLoginActivity login = Robolectric.buildActivity(CLickLoginActivity.class, launcher).setup().get();
        // Consent is given in the dialog that the login screen shows during setup, and the looper
        // then runs what that posted, before the login button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        ShadowLooper.idleMainLooper();
        login.findViewById(R.id.buttonLogin).performClick();
        return open(Shadows.shadowOf(login).getNextStartedActivity());
    }

    /** The main screens opened in this test. */
    static final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    static ActivityController<MainActivity> open(Intent intent) {
        // The list is static and so outlives a single test; close must run after each test to
        // destroy these screens and empty it.
        opened.add(Robolectric.buildActivity(MainActivity.class, intent).setup());
        return opened.get(opened.size() - 1);
    }

    /** Closes the main screens still open, so that none lays itself out in a later test. */
    static void close() {
        // pause, stop and destroy follow the lifecycle order, and screens already destroyed are
        // skipped.
        opened.stream().filter(main -> !main.get().isDestroyed()).forEach(main -> main.pause().stop().destroy());
        opened.clear();
    }

    /** The main screen's tabs, once its config has come. */
    static MainFragment shown(ActivityController<MainActivity> main) throws InterruptedException {
        waitFor(() -> main.get().getSupportFragmentManager().findFragmentById(android.R.id.content) != null);
        return (MainFragment) main.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Plays the WeChat app: the user agreed, and its auth response with the code opens the app's WXEntryActivity. */
    static WXEntryActivity deliver(String code) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        assertTrue(MMessageActV2.send(app, args));
        // The intent recorded is the one that send started; it gets the same token under
        // wx_token_key before WXEntryActivity is built from it.
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", args.token);
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    /** The main screen after the launcher's path and then this user's WeChat login, through the preload. */
    static ActivityController<MainActivity> wechatLogin(WeChat wechat, String unionId) throws Exception {
        shown(launch());
        // The first started call takes the preload screen that the WeChat entry started; setting
        // that screen up starts the main screen, which the second call takes.
        deliver(wechat.authorize(unionId, 1));
        Robolectric.buildActivity(PreloadingActivity.class, started()).setup();
        assertTrue(AppContext.getLoginResponse() != null);
        return open(started());
    }
}
