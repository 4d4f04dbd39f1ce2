/*
 * Drives the login screen under Robolectric. Each test builds CLickLoginActivity and takes the
 * AgreementDialog it opens on creation. It then clicks views in the dialog or on the screen and
 * checks the activity that was started, the state of the dialog and checkbox, and the "isLogin"
 * flag in the "login_state" preferences. The helpers share the activity field, so start must run
 * before isLogin, shadowOf(activity) or any lookup of views on the activity.
 */
package com.example.wx100_13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.appbase.core.dialog.AgreementDialog;
import com.example.wx100_13.activity.CLickLoginActivity;
import com.example.wx100_13.activity.MainActivity;
import com.example.wx100_13.activity.TermsTextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J1's start through the launcher and J2's agreement and one-tap login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Set by start and read by isLogin and the tests; JUnit makes a new test instance per method,
     * so it never carries over between tests.
     */
    private CLickLoginActivity activity;

    /**
     * setup runs create, start and resume, so the dialog opened during them is the latest one
     * ShadowDialog has seen; the cast throws if the latest dialog is some other type.
     */
    private AgreementDialog start() {
        activity = Robolectric.buildActivity(CLickLoginActivity.class).setup().get();
        return (AgreementDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Idling the main looper runs whatever the click posted, such as a dismiss or an activity
     * start, before the caller asserts.
     */
    private void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Each call takes the next pending started intent, so successive calls read intents in click
     * order; if nothing was started the intent is null and this throws.
     */
    private String nextTitle(ShadowActivity shadow) {
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(TermsTextActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("title");
    }

    /**
     * Reads the flag straight from preferences, falling back to false when the key was never
     * written.
     */
    private boolean isLogin() {
        return activity.getSharedPreferences("login_state", Context.MODE_PRIVATE).getBoolean("isLogin", false);
    }

    @Test
    public void launcherOpensTheLoginScreenWithTheAgreementDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app == MyApplication.getInstance());
        // Resolving the launcher from the package manager instead of naming the class checks that
        // the launcher entry really is the login screen; asSubclass throws otherwise.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        CLickLoginActivity login = (CLickLoginActivity) Robolectric.buildActivity(launcher.asSubclass(CLickLoginActivity.class), launch).setup().get();
        // Before any click the box is unticked and the agreement dialog is already on screen.
        assertFalse(login.checkBox.isChecked());
        AgreementDialog dialog = (AgreementDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("同意", ((TextView) dialog.findViewById(R.id.agree)).getText().toString());
    }

    @Test
    public void agreementLinksAndLogin() {
        AgreementDialog dialog = start();
        ShadowActivity shadow = shadowOf(activity);
        // Two links in the dialog and two on the screen each start TermsTextActivity with a title
        // extra, and none of them dismisses the dialog.
        click(dialog.findViewById(R.id.user_agreement));
        assertEquals("用户协议", nextTitle(shadow));
        click(dialog.findViewById(R.id.privacy_policy));
        assertEquals("隐私政策", nextTitle(shadow));
        click(activity.findViewById(R.id.text_user_agreement));
        assertEquals("用户协议", nextTitle(shadow));
        click(activity.findViewById(R.id.text_privacy));
        assertEquals("隐私政策", nextTitle(shadow));
        assertTrue(dialog.isShowing());

        // Only after agreeing, which ticks the box and dismisses the dialog, does the login button
        // store the flag, start MainActivity and finish this screen.
        click(dialog.findViewById(R.id.agree));
        assertTrue(activity.checkBox.isChecked());
        assertFalse(dialog.isShowing());
        click(activity.findViewById(R.id.buttonLogin));
        assertTrue(isLogin());
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelUnticksAndUntickedLoginAsksAgain() {
        AgreementDialog dialog = start();
        // The box is ticked by hand first, so the check after cancel shows that cancel unticks it
        // even after a manual tick.
        click(activity.checkBox);
        assertTrue(activity.checkBox.isChecked());
        click(dialog.findViewById(R.id.cancel));
        assertFalse(activity.checkBox.isChecked());
        assertFalse(dialog.isShowing());

        // With the box unticked, login opens a fresh dialog instance rather than reshowing the old
        // one, and writes no flag, starts nothing and stays open.
        click(activity.findViewById(R.id.buttonLogin));
        AgreementDialog again = (AgreementDialog) ShadowDialog.getLatestDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        assertFalse(isLogin());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
