/*
 * Starts a Backend on the port of ApiConfig.BASE_URL, an SmsServer on the port of
 * ApiClient.baseUrl printing to standard output, and a WeChat server on a free port named through
 * the wechat.api.url property. It then launches the activity the manifest declares as launcher and
 * prints the visible texts of its window, and of a dialog if one is showing. The servers start
 * first because setup runs the activity's lifecycle at once.
 */
package com.example.wx100_13;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.baselib.core.config.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;

import app.util.ApiClient;
import sms.SmsServer;
import stubs.backend.Backend;
import stubs.wechat.WeChat;

/**
 * Runs the app in Robolectric, its host here: starts the stand-ins of stubs/ on this machine where
 * the app's settings point, then the launcher's activity, and prints the texts
 * that its first screen shows. Run it with `mvn -q test -Dtest=RunApp` (no *Test name, so the
 * test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        Backend backend = new Backend(URI.create(ApiConfig.BASE_URL).getPort());
        SmsServer sms = SmsServer.start(URI.create(ApiClient.baseUrl).getPort(), System.out);
        WeChat wechat = new WeChat(0);
        // The WeChat port is only known at runtime, so it is passed through this system property.
        System.setProperty("wechat.api.url", "http://127.0.0.1:" + wechat.server.getAddress().getPort());
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("== " + activity.getLocalClassName());
        print(activity.getWindow().getDecorView());
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("== " + ShadowDialog.getLatestDialog().getClass().getSimpleName());
            print(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        }
        backend.stop();
        sms.stop();
        wechat.stop();
    }

    private static void print(View view) {
        // An invisible view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Checkboxes and other compound buttons are prefixed with their checked state.
            String box = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") : "";
            System.out.println("  " + box + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
