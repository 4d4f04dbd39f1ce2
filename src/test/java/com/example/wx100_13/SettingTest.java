/*
 * Exercises SettingActivity for a user logged in through WeChat. `open` runs the launcher's
 * one-tap login against the WeChat server, opens the last main tab, taps its setting entry and
 * builds SettingActivity from the intent that click started. The Backend and WeChat servers run
 * for the whole class; their tokens, users and cancellations are read or changed to check what the
 * screen sent. A successful removal or a logout must clear the login_state flag and AppContext's
 * login and open CLickLoginActivity; a failed removal keeps both.
 */
package com.example.wx100_13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.baselib.core.config.ApiConfig;
import com.example.wx100_13.activity.CLickLoginActivity;
import com.example.wx100_13.activity.SettingActivity;
import com.example.wx100_13.db.GreenDaoManager;
import com.example.wx100_13.dialog.AgreementTermsDialog;
import com.example.wx100_13.dialog.CancellationDlg;
import com.example.wx100_13.dialog.PrivacyTermsDialog;
import com.example.wx100_13.fragment.MainFragment;
import com.miriria.base_self_innovate.util.AppContext;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;

import stubs.backend.Backend;
import stubs.wechat.WeChat;

/** J12: the settings screen, its terms, logout and removing the account through the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Shared by every test; the port comes from the app's base URL.
     */
    static Backend backend;
    static WeChat wechat;

    SettingActivity activity;

    @BeforeClass
    public static void startStandIns() throws Exception {
        backend = new Backend(URI.create(ApiConfig.BASE_URL).getPort());
        wechat = new WeChat(0);
        // The WeChat server's port is chosen at runtime, so the app reads it from this property,
        // which is cleared after the class.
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

    /** This user's WeChat login after the launcher's one-tap login; then 我的 → 设置. */
    void open(String unionId) throws Exception {
        // Clears the cached database manager so it is rebuilt for this test's application.
        GreenDaoManager.INSTANCE = null;
        MainFragment main = Journey.shown(Journey.wechatLogin(wechat, unionId));
        // The last tab is the user's own page, which holds the setting entry.
        MainScreenTest.page(main, main.tabSegment.getTabCount() - 1).getView().findViewById(R.id.setting).performClick();
        // Journey.started gives the intent launched by the setting click.
        activity = Robolectric.buildActivity(SettingActivity.class, Journey.started()).setup().get();
    }

    SharedPreferences loginState() {
        return MyApplication.getInstance().getSharedPreferences("login_state", Context.MODE_PRIVATE);
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        // Runs work the click posted to the main looper before the caller checks its effects.
        ShadowLooper.idleMainLooper();
    }

    <T> T latestDialog() {
        // Unchecked cast: the caller's variable type must match the dialog actually showing, or
        // ClassCastException is thrown.
        return (T) ShadowDialog.getLatestDialog();
    }

    /** Confirms removing the account, and waits until the screen closes or shows a message. */
    void confirmRemove() throws InterruptedException {
        click(R.id.remove);
        // Reset after the dialog opens, so only a toast from the removal request ends the wait
        // below.
        ShadowToast.reset();
        CancellationDlg dialog = latestDialog();
        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
        long end = System.currentTimeMillis() + 10000;
        // Ends on finishing (success), on any toast (failure), or after ten seconds.
        while (!activity.isFinishing() && ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    void assertBackAtLogin() {
        assertFalse(loginState().getBoolean("isLogin", false));
        assertNull(AppContext.getLoginResponse());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CLickLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsShowTermsAndRemoveTheAccount() throws Exception {
        open("oWx_union_102");
        assertEquals("v1.0", activity.tv_version.getText().toString());

        click(R.id.agreement);
        AgreementTermsDialog agreement = latestDialog();
        // The agreement dialog runs in mode 1, and the privacy dialog in mode 2.
        assertEquals(1, agreement.mode);
        // Confirming the agreement shows the privacy dialog next.
        agreement.OK.performClick();
        PrivacyTermsDialog afterAgreement = latestDialog();
        assertTrue(afterAgreement.isShowing());
        assertEquals(View.VISIBLE, afterAgreement.privacy.getVisibility());
        afterAgreement.OK.performClick();
        click(R.id.privacy);
        PrivacyTermsDialog privacy = latestDialog();
        assertEquals(2, privacy.mode);
        assertTrue(privacy.isShowing());
        privacy.OK.performClick();

        confirmRemove();
        assertBackAtLogin();
        // The server recorded the cancellation and dropped user 102.
        assertTrue(backend.cancellations.contains(102L));
        assertFalse(backend.users.containsKey(102L));
    }

    @Test
    public void failedRemovalStaysLoggedInAndLogoutLogsOut() throws Exception {
        open("oWx_union_101");
        // With every server token cleared, the removal request fails with the expired-login
        // message, and the login stays in place.
        backend.tokens.clear();
        confirmRemove();
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(loginState().getBoolean("isLogin", false));
        assertNotNull(AppContext.getLoginResponse());

        click(R.id.logout);
        assertBackAtLogin();
    }

    @Test
    public void xAndWorryOnlyCloseTheDialogAndBackCloses() throws Exception {
        open("oWx_union_101");
        // Both x and worry only close the dialog; no cancellation reaches the server.
        for (int id : new int[]{R.id.x, R.id.worry}) {
            click(R.id.remove);
            CancellationDlg dialog = latestDialog();
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
        }
        assertTrue(backend.cancellations.isEmpty());
        click(R.id.pwd);
        click(R.id.language);
        // Neither pwd nor language starts an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        click(R.id.back);
        assertTrue(activity.isFinishing());
    }
}
