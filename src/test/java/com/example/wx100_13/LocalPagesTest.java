/*
 * Robolectric tests of the local pages against a local Backend server and a WeChat server, both
 * started once for the class. Each test begins with the database singleton dropped, ARouter
 * pointed at this test's application, and a name and city seeded in user_info; after each test,
 * the main screens Journey opened are destroyed. Flows that need a server login go through
 * Journey.wechatLogin, whose preload fills the store with secrets and comments. The other tests
 * build single screens directly and check what those screens write to GreenDao and the
 * preferences.
 */
package com.example.wx100_13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baselib.core.config.ApiConfig;
import com.example.wx100_13.activity.ChatTActivity;
import com.example.wx100_13.activity.MeMimiActivity;
import com.example.wx100_13.activity.MimiItemInfoActivity;
import com.example.wx100_13.activity.SettingActivity;
import com.example.wx100_13.activity.XiaoZiTiaoActivity;
import com.example.wx100_13.db.ChatData;
import com.example.wx100_13.db.ChatDataManager;
import com.example.wx100_13.db.GreenDaoManager;
import com.example.wx100_13.db.MimiData;
import com.example.wx100_13.db.PingLunData;
import com.example.wx100_13.db.PipeiBean;
import com.example.wx100_13.db.UserInfoData;
import com.example.wx100_13.fragment.CircleFragment;
import com.example.wx100_13.fragment.MainFragment;
import com.example.wx100_13.fragment.MeFragment;
import com.example.wx100_13.fragment.MessageFragment;
import com.example.wx100_13.fragment.NewPiPeiFragment;
import com.example.wx100_13.greendao.db.ChatDataDao;
import com.example.wx100_13.greendao.db.PingLunDataDao;
import com.example.wx100_13.view.ZuiXinMImiView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.Backend;
import stubs.wechat.WeChat;

/** J6 preload, J7 secrets, J8 match (against the backend stand-in), J9 chat and messages, J10 note and J11 me, driven through their screens. */
@RunWith(RobolectricTestRunner.class)
public class LocalPagesTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The default head drawable as a resource URI; the preload stores it as head_photo, and a
     * match card passes it on to the chat.
     */
    private static final String FACE = "android.resource://com.example.wx100_13/drawable/default_head";
    private static Backend backend;
    private static WeChat wechat;

    @BeforeClass
    public static void startStandIns() throws Exception {
        // Listens on the port of ApiConfig.BASE_URL, so the app's requests reach it without any
        // other setting.
        backend = new Backend(URI.create(ApiConfig.BASE_URL).getPort());
        // Port 0 lets the system choose a free port; the port actually used is read back from
        // server.getAddress().
        wechat = new WeChat(0);
        System.setProperty("wechat.api.url", "http://127.0.0.1:" + wechat.server.getAddress().getPort());
    }

    @After
    public void close() {
        Journey.close();
    }

    @AfterClass
    public static void stopStandIns() {
        // The property is cleared before the servers stop, so it never points at a stopped server.
        System.clearProperty("wechat.api.url");
        wechat.stop();
        backend.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls the same way as Journey.waitFor but has no final assert: when time runs out it
        // simply returns, and the caller's own asserts decide.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    private static String routed() throws InterruptedException {
        // Used for starts that go through ARouter, which Journey.started waits for across threads.
        return Journey.started().getComponent().getClassName();
    }

    private static long count(Class<?> entity) {
        // Counts every row of the entity's table through the shared DaoSession.
        return GreenDaoManager.getINSTANCE().getDaoSession().queryBuilder(entity).count();
    }

    /** The match page after user 101's WeChat login, once its cards have come. */
    private NewPiPeiFragment matchPage() throws Exception {
        // Page 0 of the main screen is the match page; the wait lasts until the first card is
        // bound, not merely until the list exists.
        NewPiPeiFragment match = MainScreenTest.page(Journey.shown(Journey.wechatLogin(wechat, "oWx_union_101")), 0);
        waitFor(() -> match.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return match;
    }

    @Before
    public void freshStore() throws Exception {
        // A static field outlives each test's fresh application, so it is cleared before every
        // test.
        GreenDaoManager.INSTANCE = null;
        // ARouter starts once per class loader and keeps the first test's application for the
        // navigations that name no context: hand it this test's one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // commit writes synchronously, so the screens built later read this name and city; a
        // published secret takes its city from here.
        app.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
                .putString("name", "阿明").putString("city", "杭州").commit();
    }

    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, and idling runs whatever its views posted, so
        // lists are bound before the test reads them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(RecyclerView list, int position, int id) {
        // Works only for a position that is laid out; findViewHolderForAdapterPosition returns
        // null otherwise.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** 我的 → 秘密发布 on the main screen: the publisher, as its page opens it. */
    private static MeMimiActivity publisher(MainFragment main) throws InterruptedException {
        // The last tab is the me page, and the publisher is built from the intent that its
        // R.id.mimi entry starts.
        MainScreenTest.page(main, main.tabSegment.getTabCount() - 1).getView().findViewById(R.id.mimi).performClick();
        return Robolectric.buildActivity(MeMimiActivity.class, Journey.started()).setup().get();
    }

    private static ZuiXinMImiView secrets(MainFragment main) {
        // Idling first lets a pending refresh broadcast or reload on attach run before the list is
        // read.
        ShadowLooper.idleMainLooper();
        CircleFragment circle = MainScreenTest.page(main, 1);
        // The circle page is expected to hold exactly one view, the list of secrets.
        assertEquals(1, circle.views.size());
        return (ZuiXinMImiView) circle.views.get(0);
    }

    @Test
    public void secretsListPublishOpenAndComment() throws Exception {
        MainFragment main = Journey.shown(Journey.wechatLogin(wechat, "oWx_union_101"));
        ZuiXinMImiView list = secrets(main);
        // After the WeChat login, the preload has seeded 25 secrets, and all of them are shown.
        assertEquals(25, list.adapter.getItemCount());
        assertEquals("最大的幸福，是有一个在乎你的人！", text(list, 0, R.id.title));
        assertEquals(R.drawable.bg_green, Shadows.shadowOf(list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.parent).getBackground()).getCreatedFromResId());

        MeMimiActivity publish = publisher(main);
        publish.edt_title.setText("新的秘密");
        publish.edt_context.setText("说给你听");
        // The counter shows the typed length over the limit: four characters of 30.
        assertEquals("4/30", publish.num_one.getText().toString());
        // Saving finishes the publisher, and the list picks up the new row when it refreshes.
        publish.save.performClick();
        assertTrue(publish.isFinishing());
        list = secrets(main);
        assertEquals(26, list.adapter.getItemCount());
        MimiData added = list.adapter.getItem(0);
        assertEquals("新的秘密", text(list, 0, R.id.title));
        assertEquals("杭州", added.getCity());
        // The new row gets data_id 26, one past the 25 seeded, and its city comes from the
        // user_info seeded in freshStore.
        assertEquals(26L, (long) added.getData_id());

        // A tap on the top row opens its detail with that data_id.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = Journey.started();
        assertEquals(MimiItemInfoActivity.class.getName(), open.getComponent().getClassName());
        MimiItemInfoActivity info = Robolectric.buildActivity(MimiItemInfoActivity.class, open).setup().get();
        assertEquals("说给你听", info.context.getText().toString());
        // The no-comments marker shows until the first comment is posted.
        assertEquals(View.VISIBLE, info.pinglun_no.getVisibility());
        for (String comment : new String[]{"第一条", "第二条"}) {
            info.pinglun_text.setText(comment);
            info.btn.performClick();
        }
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, info.pinglun_no.getVisibility());
        assertEquals("", info.pinglun_text.getText().toString());
        // Comments are numbered by floor in posting order, so the second one, at position 1, reads
        // 2楼.
        assertEquals("2楼", text(info.recyclerView, 1, R.id.floor));
        assertEquals("第二条", text(info.recyclerView, 1, R.id.ping_lun_context));
        // Each stored comment carries data_id 26, and its author is the profile name that the
        // preload wrote over freshStore's seed.
        assertEquals("小雨", GreenDaoManager.getINSTANCE().getDaoSession().getPingLunDataDao().queryBuilder()
                .where(PingLunDataDao.Properties.Data_id.eq(26L)).list().get(0).getName());

        // Liking swaps the icon for the liked drawable; reporting only shows a toast.
        info.zan.performClick();
        assertEquals(R.mipmap.yizan, Shadows.shadowOf(info.zan.getDrawable()).getCreatedFromResId());
        info.jubao.performClick();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatSendsAndMessagesListConversations() {
        // Marks the user as logged in and sets the user's own avatar, which sent messages store.
        app.getSharedPreferences("login_state", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).commit();
        app.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putString("head_photo", "file:///me.png").commit();
        // Two conversations are stored, one per name, each with one message.
        ChatDataManager.getINSTANCE().insert(new ChatData(null, "小雨", 7, "file:///xy.png", "", "im7", "在吗", false));
        ChatDataManager.getINSTANCE().insert(new ChatData(null, "阿杰", 8, "file:///aj.png", "", "im8", "早", false));

        Intent intent = new Intent(app, ChatTActivity.class).putExtra("name", "小雨").putExtra("head_photo", "file:///xy.png");
        ChatTActivity chat = Robolectric.buildActivity(ChatTActivity.class, intent).setup().get();
        // The chat shows only the messages stored under its name, so it starts with one row.
        assertEquals(1, chat.adapter.getItemCount());
        chat.edt.setText("你好");
        chat.send.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", chat.edt.getText().toString());
        assertEquals("你好", text(chat.recyclerView, 1, R.id.send_context));
        // A sent message shows in the right-hand bubble and hides the left one.
        assertEquals(View.VISIBLE, chat.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.right).getVisibility());
        assertEquals(View.INVISIBLE, chat.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.left).getVisibility());
        List<ChatData> stored = GreenDaoManager.getINSTANCE().getDaoSession().getChatDataDao().queryBuilder()
                .where(ChatDataDao.Properties.Name.eq("小雨")).list();
        assertEquals(2, stored.size());
        assertTrue(stored.get(1).getIs_send());
        // The stored sent row takes head_photo from user_info and left_head_photo from the
        // intent's extra.
        assertEquals("file:///me.png", stored.get(1).getHead_photo());
        assertEquals("file:///xy.png", stored.get(1).getLeft_head_photo());
        chat.jubao.performClick();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());

        AppCompatActivity activity = host(new MessageFragment());
        MessageFragment messages = (MessageFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Three messages under two names give two rows, with the conversation just written to
        // first, showing its latest text.
        assertEquals(2, messages.adapter.getItemCount());
        assertEquals("小雨", text(messages.recyclerView, 0, R.id.name));
        assertEquals("你好", text(messages.recyclerView, 0, R.id.text));
        messages.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Opening a row starts the chat with that row's name and avatar as extras.
        Intent open = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatTActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("小雨", open.getStringExtra("name"));
        assertEquals("file:///xy.png", open.getStringExtra("head_photo"));
    }

    @Test
    public void noteRestoresAndSaves() {
        // commit makes the old note readable when the screen starts; "旧纸条" has three characters,
        // hence 3/50.
        app.getSharedPreferences("xiaozitiao", Context.MODE_PRIVATE).edit().putString("info", "旧纸条").commit();
        XiaoZiTiaoActivity note = Robolectric.buildActivity(XiaoZiTiaoActivity.class).setup().get();
        assertEquals("旧纸条", note.edt.getText().toString());
        assertEquals("3/50", note.num.getText().toString());
        note.edt.setText("明天见");
        // Saving writes the edited text back under info and finishes the screen.
        note.save.performClick();
        assertTrue(note.isFinishing());
        assertEquals("明天见", app.getSharedPreferences("xiaozitiao", Context.MODE_PRIVATE).getString("info", ""));
    }

    @Test
    public void meShowsProfileAndOpensPages() throws Exception {
        AppCompatActivity activity = host(new MeFragment());
        MeFragment me = (MeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The name comes from the user_info seeded in freshStore.
        assertEquals("阿明", me.name.getText().toString());
        // These two entries start their screens directly, so the activity's own shadow records
        // them; setting goes through ARouter and is read with routed.
        me.getView().findViewById(R.id.xiaozitiao).performClick();
        assertEquals(XiaoZiTiaoActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        me.getView().findViewById(R.id.mimi).performClick();
        assertEquals(MeMimiActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        me.getView().findViewById(R.id.setting).performClick();
        assertEquals(SettingActivity.class.getName(), routed());
    }

    /** With no server login nothing is seeded: the publisher numbers the secrets from 1, and refuses blanks. */
    @Test
    public void publisherNumbersFromOneInAnEmptyStoreAndRefusesBlanks() throws Exception {
        MainFragment main = Journey.shown(Journey.launch());
        MeMimiActivity publish = publisher(main);
        publish.edt_context.setText("内容");
        publish.save.performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        publish.edt_title.setText("标题");
        // A single space counts as blank content, just as the empty title did.
        publish.edt_context.setText(" ");
        publish.save.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
        // Neither refused save wrote a row.
        assertEquals(0, count(MimiData.class));
        for (String title : new String[]{"第一个", "第二个"}) {
            // A fresh publisher is opened for each secret, since a successful save finishes the
            // screen.
            publish = publisher(main);
            publish.edt_title.setText(title);
            publish.edt_context.setText("内容");
            publish.save.performClick();
            assertTrue(publish.isFinishing());
        }
        ZuiXinMImiView list = secrets(main);
        assertEquals("第二个", list.adapter.getItem(0).getTitle());
        // Ids count up from 1 in the empty store, and the higher id is listed first.
        assertEquals(2L, (long) list.adapter.getItem(0).getData_id());
        assertEquals(1L, (long) list.adapter.getItem(1).getData_id());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        MimiItemInfoActivity info = Robolectric.buildActivity(MimiItemInfoActivity.class, Journey.started()).setup().get();
        // A comment of only whitespace is refused with a toast and leaves the comment table empty.
        info.pinglun_text.setText("   ");
        info.btn.performClick();
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(PingLunData.class));
    }

    @Test
    public void blankNoteAndMessageAreRefused() {
        XiaoZiTiaoActivity note = Robolectric.buildActivity(XiaoZiTiaoActivity.class).setup().get();
        // Two spaces count as blank: the save is refused, and the info key is never written.
        note.edt.setText("  ");
        note.save.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(note.isFinishing());
        assertFalse(app.getSharedPreferences("xiaozitiao", Context.MODE_PRIVATE).contains("info"));

        ChatTActivity chat = Robolectric.buildActivity(ChatTActivity.class,
                new Intent(app, ChatTActivity.class).putExtra("name", "小雨")).setup().get();
        // Sending with an empty field stores no chat row.
        chat.send.performClick();
        assertEquals(0, GreenDaoManager.getINSTANCE().getDaoSession().getChatDataDao().count());
    }

    @Test
    public void titleContentAndNoteAreCutToTheirLimits() {
        // new char[250] holds 250 NUL characters, and each is replaced by 字 to make a
        // 250-character text.
        String longText = new String(new char[250]).replace('\0', '字');
        MeMimiActivity publish = Robolectric.buildActivity(MeMimiActivity.class).setup().get();
        publish.edt_title.setText(longText);
        publish.edt_context.setText(longText);
        // The title is cut to 30 characters and the content to 200, and each counter shows full.
        assertEquals(30, publish.edt_title.length());
        assertEquals("30/30", publish.num_one.getText().toString());
        assertEquals(200, publish.edt_context.length());
        assertEquals("200/200", publish.num.getText().toString());
        assertEquals("超出最大输入数", ShadowToast.getTextOfLatestToast());

        XiaoZiTiaoActivity note = Robolectric.buildActivity(XiaoZiTiaoActivity.class).setup().get();
        note.edt.setText(longText);
        // The note is cut to its 50-character limit.
        assertEquals(50, note.edt.length());
        assertEquals("50/50", note.num.getText().toString());
    }

    @Test
    public void preloadSeedsTheStoreAndStoresTheProfile() throws Exception {
        Journey.wechatLogin(wechat, "oWx_union_101");
        // One login seeds 25 secrets and 31 comments.
        assertEquals(25, count(MimiData.class));
        assertEquals(31, count(PingLunData.class));
        // The WeChat user's profile is stored twice: as a UserInfoData row under id 101, and in
        // the user_info preferences, where it replaces freshStore's name.
        UserInfoData user = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().load(101L);
        assertEquals("小雨", user.getName());
        assertEquals("杭州", user.getCity());
        SharedPreferences profile = app.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        assertEquals("小雨", profile.getString("name", ""));
        assertEquals(2, profile.getInt("sex", 0));
        // head_photo holds the default head resource URI.
        assertEquals(FACE, profile.getString("head_photo", ""));
    }

    @Test
    public void matchShowsCardsAndAHelloOpensTheChat() throws Exception {
        NewPiPeiFragment match = matchPage();
        MainFragment main = (MainFragment) match.getParentFragment();
        // Going to the last tab and back must return the same match page, not a rebuilt one.
        MainScreenTest.page(main, main.tabSegment.getTabCount() - 1);
        assertEquals(match, MainScreenTest.page(main, 0));
        for (int i = 0; i < 50; i++) { // time for a second load of the circle, were one sent
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // There are still five cards and five stored PipeiBean rows, so the return did not load a
        // second batch.
        assertEquals(5, match.adapter.getItemCount());
        assertEquals(5, count(PipeiBean.class));
        assertEquals("阿明", text(match.recyclerView, 0, R.id.name));
        assertEquals("26", text(match.recyclerView, 0, R.id.age));
        View card = match.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // The card headers differ in color: the first is blue #4C9DFF, the second pink #FD85AD.
        assertEquals(Color.parseColor("#4C9DFF"), ((ColorDrawable) card.findViewById(R.id.top_content).getBackground()).getColor());
        assertEquals(Color.parseColor("#FD85AD"), ((ColorDrawable) match.recyclerView.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.top_content).getBackground()).getColor());

        // Tapping the second card opens the hello dialog, and dismiss closes it without sending.
        match.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        match.helloDialog.findViewById(R.id.dismiss_tv).performClick();
        assertFalse(match.helloDialog.isShowing());

        card.performClick();
        assertTrue(match.helloDialog.isShowing());
        match.helloDialog.findViewById(R.id.send_tv).performClick();
        // Sending posts a hello to the backend; the dialog closes and the chat opens only after
        // the reply, so both are waited for.
        waitFor(() -> !match.helloDialog.isShowing());
        Intent chat = Journey.started();
        assertEquals(ChatTActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("阿明", chat.getStringExtra("name"));
        assertEquals(FACE, chat.getStringExtra("head_photo"));
        // The backend recorded the hello with userId 101, the user who logged in through the
        // WeChat union id above.
        assertEquals(101, backend.hellos.get(backend.hellos.size() - 1).get("userId").getAsLong());
    }

    @Test
    public void preloadSeedsOncePerUserIdAndAlwaysStoresTheProfile() throws Exception {
        // Logging in again as the same user must not reseed: the deleted secrets stay gone, but
        // the profile is written again over the changed name.
        Journey.wechatLogin(wechat, "oWx_union_101");
        GreenDaoManager.getINSTANCE().getDaoSession().getMimiDataDao().deleteAll();
        app.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putString("name", "别人").commit();
        Journey.wechatLogin(wechat, "oWx_union_101");
        assertEquals(0, count(MimiData.class));
        assertEquals("小雨", app.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("name", ""));
        // A second user reseeds the store and adds a second UserInfoData row, and the profile
        // switches to that user.
        Journey.wechatLogin(wechat, "oWx_union_102");
        assertEquals(25, count(MimiData.class));
        assertEquals(31, count(PingLunData.class));
        assertEquals(2, count(UserInfoData.class));
        assertEquals("阿明", app.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("name", ""));
    }

    @Test
    public void aFailedHelloShowsItsMessage() throws Exception {
        NewPiPeiFragment match = matchPage();
        // Clearing the backend's tokens makes it reject the user's token, so the hello fails.
        backend.tokens.clear();
        match.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        match.helloDialog.findViewById(R.id.send_tv).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // On failure the dialog stays open and no chat starts; only the server's message appears,
        // in a toast.
        assertTrue(match.helloDialog.isShowing());
        assertEquals(null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
