/*
 * Walks RegisterActivity's two-step registration. Step one takes phone, nickname, password and SMS
 * code, checked against an SmsServer started on a free port for each test. Step two takes
 * birthday, sex, city and head photo, picked through the screen's dialogs, and ends in a stored
 * user row and profile preferences. Codes are read back from the server's log, so `sendCode` must
 * run before clicking next. `await` polls the main looper for asynchronous results, and `find`
 * searches a dialog's view tree breadth-first for pickers and menu items.
 */
package com.example.wx100_13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;

import com.example.wx100_13.activity.MainActivity;
import com.example.wx100_13.activity.RegisterActivity;
import com.example.wx100_13.db.GreenDaoManager;
import com.example.wx100_13.db.UserInfoData;
import com.example.wx100_13.db.UserInfoDataManager;
import com.example.wx100_13.greendao.db.UserInfoDataDao;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.ApiClient;
import sms.SmsServer;

/** J4: registering by phone and SMS code, from RegisterActivity, against the SMS stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Collects the SMS server's output, where each sent code is printed.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private SmsServer sms;
    private RegisterActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server choose a free port. The auto-flushing UTF-8 stream makes a
        // printed code readable as soon as it is written.
        sms = SmsServer.start(0, new PrintStream(log, true, "UTF-8"));
        // ApiClient.baseUrl is static; pointing it at this test's server sends the activity's code
        // requests there.
        ApiClient.baseUrl = sms.url();
        // Clears the cached database manager so it is built again for this test's application.
        GreenDaoManager.INSTANCE = null;
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        sms.stop();
    }

    @Test
    public void registersThroughBothStepsAndOpensMain() throws Exception {
        fillStepOne("13812345678", "阿明", "secret1");
        activity.code.setText(sendCode("13812345678"));
        activity.next.performClick();
        // The code check runs asynchronously; step two becomes visible only after the server
        // accepts the code.
        await(() -> activity.two.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.one.getVisibility());

        pickBirthday();
        activity.sex.performClick();
        List<QMUIDialogMenuItemView> sexes = find(ShadowDialog.getLatestDialog(), QMUIDialogMenuItemView.class);
        // The second menu entry picks 女, which the profile later stores as sex 2.
        sexes.get(1).performClick();
        assertEquals("女", activity.sex_text.getText().toString());
        pickCity();
        activity.headPhoto.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        // Without storage permission, the camera choice only shows this toast and asks for the
        // permission.
        assertEquals("请先获取写入SDCard权限", ShadowToast.getTextOfLatestToast());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // Exactly one activity was started, the permission request; no camera intent yet.
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
        // With the permission granted, the same clicks now open the camera.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.headPhoto.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera is told to write into a MediaStore content URI.
        assertTrue(camera.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString().startsWith("content://media/"));
        activity.headPhoto.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, album.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Delivers the album pick as a successful result; this URI becomes the head_photo
        // preference.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(photo));

        // Every field is now filled, so register stores the user, opens MainActivity and finishes.
        activity.register.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        UserInfoData user = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder()
                .where(UserInfoDataDao.Properties.Phone_number.eq(13812345678L)).unique();
        assertEquals("阿明", user.name);
        assertEquals("secret1", user.pass_word);
        assertEquals("广东省-深圳市", user.city);
        // age_time is checked against the activity's times field.
        assertEquals(activity.times, user.age_time);
        SharedPreferences profile = activity.getSharedPreferences("user_info", Activity.MODE_PRIVATE);
        assertEquals("阿明", profile.getString("name", null));
        assertEquals(photo.toString(), profile.getString("head_photo", null));
        assertEquals(2, profile.getInt("sex", 0));
        assertEquals("1995-05-20", profile.getString("age", null));
        assertEquals("广东省-深圳市", profile.getString("city", null));
        assertTrue(profile.getBoolean("isLogin", false));
    }

    @Test
    public void stepOneRefusesEachBadField() throws Exception {
        // A number starting with 12 is refused as a bad phone by both next and the code button.
        fillStepOne("12812345678", "阿明", "secret1");
        activity.code.setText("123456");
        refuses(activity.next, "请输入正确的手机号");
        refuses(activity.getCode, "请输入正确的手机号");
        // Ten digits are refused the same way.
        activity.phone.setText("1381234567");
        refuses(activity.next, "请输入正确的手机号");
        activity.phone.setText("13812345678");
        activity.name.setText("");
        refuses(activity.next, "昵称为空");
        activity.name.setText("阿明");
        activity.pass_word.setText("12345");
        refuses(activity.next, "密码小于6位");
        activity.pass_word.setText("secret1");
        activity.code.setText(" ");
        refuses(activity.next, "请输入验证码");
        // An existing row with this phone makes the code request refuse.
        UserInfoDataManager.getINSTANCE().insert(new UserInfoData(null, 13812345678L, "x", "旧", 0L, "杭州"));
        refuses(activity.getCode, "该手机号已注册");
        ShadowLooper.idleMainLooper();
        // The button keeps its initial label, so no countdown was started by the refused request.
        assertEquals("获取验证码", activity.getCode.getText().toString());

        activity.code.setText("123456");
        // With the server stopped, next's code check fails to connect.
        sms.stop();
        activity.next.performClick();
        // String.valueOf turns a missing toast into "null", so the check works before any toast
        // appears.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Failed to connect"));
        // The dialog shown during the request is dismissed on failure, and step one stays visible.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, activity.one.getVisibility());
    }

    @Test
    public void wrongCodeStepTwoRefusalsAndBack() throws Exception {
        fillStepOne("13912345678", "小雨", "secret2");
        String code = sendCode("13912345678");
        // Chooses a six-digit code that differs from the real one.
        activity.code.setText(code.equals("000000") ? "111111" : "000000");
        activity.next.performClick();
        await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.one.getVisibility());

        // The real code is still accepted after one wrong attempt.
        activity.code.setText(code);
        activity.next.performClick();
        await(() -> activity.two.getVisibility() == View.VISIBLE);
        // Register checks birthday, then city, then photo; each refusal names the first field
        // still missing.
        refuses(activity.register, "请选择生日");
        pickBirthday();
        refuses(activity.register, "请选择城市");
        pickCity();
        refuses(activity.register, "请上传头像");
        // No refused register stores a row.
        assertEquals(0, GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().count());

        // Back on step two returns to step one without finishing the activity.
        activity.back.performClick();
        assertEquals(View.VISIBLE, activity.one.getVisibility());
        assertEquals(View.GONE, activity.two.getVisibility());
        // Shows step two again, this time to check the hardware back key, which behaves like the
        // back button.
        activity.one.setVisibility(View.GONE);
        activity.two.setVisibility(View.VISIBLE);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.VISIBLE, activity.one.getVisibility());
        assertFalse(activity.isFinishing());
        // Back on step one finishes the activity.
        activity.back.performClick();
        assertTrue(activity.isFinishing());
    }

    private void fillStepOne(String phone, String name, String password) {
        activity.phone.setText(phone);
        activity.name.setText(name);
        activity.pass_word.setText(password);
    }

    /** Asks for a code and reads it from the stand-in's log. */
    private String sendCode(String phone) throws Exception {
        activity.getCode.performClick();
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Scans every thread's stack until none is running a RegisterActivity method, so
        // background work started by the click has returned before the log is read.
        await(() -> Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .noneMatch(frame -> frame.getClassName().equals(RegisterActivity.class.getName())));
        // After a successful send the button stays unclickable.
        assertFalse(activity.getCode.isClickable());
        // The server logs each code as "SMS code for <phone>: " followed by six digits; the latest
        // match for this phone is returned.
        Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d{6})").matcher(log.toString("UTF-8"));
        assertTrue(m.find());
        return m.group(1);
    }

    private void pickBirthday() {
        activity.age.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month index 4 shows as 05 in the text.
        find(dialog, DatePicker.class).get(0).updateDate(1995, 4, 20);
        dialog.findViewById(android.R.id.button1).performClick();
        assertEquals("1995-05-20", activity.age_text.getText().toString());
    }

    private void pickCity() {
        activity.city.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<ListView> columns = find(dialog, ListView.class);
        // Position 1 in each column picks the second province and then its second city, which the
        // screen joins with a hyphen.
        columns.get(0).performItemClick(null, 1, 1);
        columns.get(1).performItemClick(null, 1, 1);
        dialog.findViewById(android.R.id.button1).performClick();
        assertEquals("广东省-深圳市", activity.city_text.getText().toString());
    }

    /** The click shows the toast and the screen stays on its step. */
    private void refuses(View button, String toast) {
        // Clears earlier toasts so only the toast from this click can pass the check.
        ShadowToast.reset();
        // The step-one visibility before the click must be unchanged after it, showing that the
        // screen did not switch steps.
        int one = activity.one.getVisibility();
        button.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(one, activity.one.getVisibility());
        assertFalse(activity.isFinishing());
    }

    private static <T extends View> List<T> find(Dialog dialog, Class<T> type) {
        List<T> found = new ArrayList<>();
        List<View> views = new ArrayList<>();
        // Starts at the decor view. Children are appended while iterating by index, so every
        // descendant is visited breadth-first and matches are returned in that order.
        views.add(dialog.getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (type.isInstance(view)) {
                found.add(type.cast(view));
            }
            // Views that are not ViewGroups add no children.
            for (int j = 0; view instanceof ViewGroup && j < ((ViewGroup) view).getChildCount(); j++) {
                views.add(((ViewGroup) view).getChildAt(j));
            }
        }
        return found;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            // Fails with "timed out" once ten seconds pass without the condition holding.
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            // The sleep gives background threads time between looper runs.
            Thread.sleep(20);
        }
    }
}
