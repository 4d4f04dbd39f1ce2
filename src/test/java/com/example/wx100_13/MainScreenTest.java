/*
 * Exercises the main screen after login against two local HTTP servers. The Backend object listens
 * on the port taken from ApiConfig.BASE_URL, and the WeChat object listens on a free port
 * published through the "wechat.api.url" system property. Both are static and shared by every
 * test, so tests that change backend state such as config switches, topics, tokens or routes
 * restore what later steps need. Each test reaches MainFragment through Journey, switches tabs
 * with page, and polls asynchronous network results with waitFor and toasted; Journey.close runs
 * after every test.
 */
package com.example.wx100_13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baselib.core.config.ApiConfig;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.dl.module_topic.fragment.TopicFragment;
import com.dl.module_topic.network.NetWork;
import com.dl.module_topic.network.NetWorkApi;
import com.example.wx100_13.activity.BB_PlayVideoActivity;
import com.example.wx100_13.activity.MainActivity;
import com.example.wx100_13.db.GreenDaoManager;
import com.example.wx100_13.fragment.BB_VideoFragment;
import com.example.wx100_13.fragment.MainFragment;
import com.google.gson.JsonObject;
import com.miriria.base_self_innovate.util.AppContext;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.Backend;
import stubs.wechat.WeChat;

/** J5 main screen, J13 topics and J14 videos, from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Static because the servers are started once per class and stopped in stopStandIns; their
     * config, topic, token and video collections persist from one test to the next.
     */
    static Backend backend;
    static WeChat wechat;
    /**
     * Set by start or by the Journey calls and kept so a test can drive the lifecycle or reach the
     * activity.
     */
    ActivityController<MainActivity> controller;

    @BeforeClass
    public static void startStandIns() throws Exception {
        // Reusing the port from BASE_URL lets the app reach the backend without changing its base
        // URL; port 0 lets the system pick the WeChat port, which is then published through the
        // property before any activity runs.
        backend = new Backend(URI.create(ApiConfig.BASE_URL).getPort());
        wechat = new WeChat(0);
        System.setProperty("wechat.api.url", "http://127.0.0.1:" + wechat.server.getAddress().getPort());
    }

    @After
    public void close() {
        Journey.close();
    }

    @AfterClass
    public static void stopStandIns() {
        // The property is cleared before the servers stop so that nothing running afterwards sees
        // a URL for a stopped server.
        System.clearProperty("wechat.api.url");
        wechat.stop();
        backend.stop();
    }

    @Before
    public void freshStore() {
        // Clears the static GreenDaoManager instance so a test does not reuse one that an earlier
        // test left behind, and turns both switches back on because tests change them.
        GreenDaoManager.INSTANCE = null;
        switches(true, true);
    }

    /**
     * Edits the switchVo object held in the backend config in place, so later config requests
     * serve the new values until freshStore resets them.
     */
    static void switches(boolean match, boolean video) {
        JsonObject switchVo = backend.config.getAsJsonObject("switchVo");
        switchVo.addProperty("hasMatchEntrance", match);
        switchVo.addProperty("hasVideoEntrance", video);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        Journey.waitFor(done);
    }

    /** The main screen as a new user reaches it: launcher, 同意, 一键登录, with no server login. */
    MainFragment start() throws Exception {
        controller = Journey.launch();
        return Journey.shown(controller);
    }

    /**
     * Selecting the tab and idling lets the pager create the page. The tag follows the
     * "android:switcher:<pager id>:<position>" form that FragmentPagerAdapter gives its fragments.
     * The cast is unchecked, so a wrong type only fails where the caller assigns the result.
     */
    static <T extends Fragment> T page(MainFragment main, int index) {
        main.tabSegment.selectTab(index);
        ShadowLooper.idleMainLooper();
        return (T) main.getChildFragmentManager().findFragmentByTag("android:switcher:" + main.viewPager.getId() + ":" + index);
    }

    /**
     * Only the latest toast is checked, so an older toast with the text no longer counts once a
     * newer one replaces it; contains tolerates surrounding text.
     */
    static boolean toasted(String text) {
        return ShadowToast.getLatestToast() != null && ShadowToast.getTextOfLatestToast().contains(text);
    }

    @Test
    public void mainScreenTabsFollowTheSwitchesAndTheRedDot() throws Exception {
        // Each row gives the match switch, the video switch, the expected tab titles and the
        // expected page classes in order. For example, the second row turns video off, which drops
        // 视频 and BB_VideoFragment and leaves five tabs.
        String[][] cases = {
                {"true", "true", "喜欢 秘密 匹配 视频 消息 我的", "NewPiPeiFragment CircleFragment TopicFragment BB_VideoFragment MessageFragment MeFragment"},
                {"true", "false", "喜欢 秘密 匹配 消息 我的", "NewPiPeiFragment CircleFragment TopicFragment MessageFragment MeFragment"},
                {"false", "true", "喜欢 秘密 视频 消息 我的", "NewPiPeiFragment CircleFragment BB_VideoFragment MessageFragment MeFragment"},
                {"false", "false", "喜欢 秘密 消息 我的", "NewPiPeiFragment CircleFragment MessageFragment MeFragment"}};
        for (String[] given : cases) {
            switches(Boolean.parseBoolean(given[0]), Boolean.parseBoolean(given[1]));
            MainFragment main = start();
            List<String> tabs = new ArrayList<>();
            List<String> pages = new ArrayList<>();
            for (int i = 0; i < main.tabSegment.getTabCount(); i++) {
                tabs.add(main.tabSegment.getTab(i).getText().toString());
                // page selects every tab in turn, so each page is created before its class is
                // read.
                pages.add(page(main, i).getClass().getSimpleName());
            }
            assertEquals(given[2], String.join(" ", tabs));
            assertEquals(given[3], String.join(" ", pages));
            assertEquals(tabs.size(), main.viewPager.getAdapter().getCount());
            // The reference comparison picks only the first row, the only one where index 4 is the
            // 消息 tab.
            if (given == cases[0]) {
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED").putExtra("isShow", true));
                ShadowLooper.idleMainLooper();
                assertTrue(main.tabSegment.getTab(4).isRedPointShowing());
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED").putExtra("isShow", false));
                ShadowLooper.idleMainLooper();
                assertFalse(main.tabSegment.getTab(4).isRedPointShowing());
                // After destroy no receiver may remain for the red-dot action, which shows the
                // screen unregisters the receiver it added.
                controller.pause().stop().destroy();
                assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED")).isEmpty());
            }
        }
    }

    @Test
    public void topicsLoadReleaseBannersAndOpenAChat() throws Exception {
        // The teenager password saved here is why closeTeenagerLayout is visible below, unlike the
        // GONE seen in the test without a login.
        AppContext.saveTeenagerPassword("1234");
        controller = Journey.wechatLogin(wechat, "oWx_union_101");
        TopicFragment topics = page(Journey.shown(controller), 2);
        waitFor(() -> topics.adapter.getItemCount() > 0 && topics.cardView.getVisibility() == View.VISIBLE);
        // The count is taken after the first load, so the refresh after publishing can be checked
        // for exactly one more topic.
        int before = topics.adapter.getItemCount();
        assertEquals(View.VISIBLE, topics.closeTeenagerLayout.getVisibility());

        topics.releaseTopicTv.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Clicking the edit area reveals topicEt; sending then closes the dialog once the review
        // toast appears.
        dialog.findViewById(R.id.topicEditRl).performClick();
        assertEquals(View.VISIBLE, topics.topicEt.getVisibility());
        topics.topicEt.setText("周末有人一起看展吗");
        dialog.findViewById(R.id.sendTv).performClick();
        waitFor(() -> toasted("话题正在审核"));
        assertFalse(dialog.isShowing());
        topics.refreshTopicRl.performClick();
        waitFor(() -> topics.adapter.getItemCount() == before + 1);
        // After the refresh the new topic sits at index 0, with the nick the backend returns for
        // this login.
        assertEquals("周末有人一起看展吗", topics.adapter.getData().get(0).getTopic());
        assertEquals("小雨", topics.adapter.getData().get(0).getOnlineUserVo().getNick());

        // Idling lays out the list so a view holder exists at position 1; clicking it routes to
        // /chat/chat, which shows up in a toast.
        ShadowLooper.idleMainLooper();
        topics.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> toasted("Path = [/chat/chat]"));

        // The banner's ViewPager2 keeps its pages in a RecyclerView that is its first child.
        // getRealCount excludes loop copies, and the commodity route fires synchronously, so no
        // wait is needed.
        RecyclerView pages = (RecyclerView) topics.banner.getViewPager2().getChildAt(0);
        assertEquals(2, topics.banner.getRealCount());
        pages.findViewHolderForAdapterPosition(topics.banner.getCurrentItem()).itemView.performClick();
        assertTrue(toasted("Path = [/shop/commodity]"));

        // The backend topics are copied, emptied for one refresh that must toast 暂无更多数据, and then
        // restored for the steps that follow.
        List<JsonObject> held = new ArrayList<>(backend.topics);
        backend.topics.clear();
        topics.refreshTopicRl.performClick();
        waitFor(() -> toasted("暂无更多数据"));
        backend.topics.addAll(held);

        // Clearing the server tokens invalidates the login, so the send is refused with the expiry
        // toast and the backend still holds only the restored topics.
        backend.tokens.clear();
        topics.releaseTopicTv.performClick();
        topics.topicEt.setText("还有人吗");
        dialog.findViewById(R.id.sendTv).performClick();
        waitFor(() -> toasted("登录已失效，请重新登录"));
        assertEquals(held.size(), backend.topics.size());
    }

    @Test
    public void videosPageByPageAndPlay() throws Exception {
        // The video page is index 3 with both switches on; its first load fills 6 items in a
        // two-column grid.
        BB_VideoFragment videos = page(start(), 3);
        waitFor(() -> videos.adapter != null);
        assertEquals(6, videos.adapter.getData().size());
        assertEquals(2, ((GridLayoutManager) videos.videoRCV.getLayoutManager()).getSpanCount());
        // Scrolling to the end asks for more, and the replacement handler closes the exchange
        // without a response, so the load-more status becomes Fail.
        videos.videoRCV.scrollToPosition(videos.adapter.getItemCount() - 1);
        backend.server.removeContext("/v1/svc/video");
        backend.server.createContext("/v1/svc/video", exchange -> exchange.close());
        waitFor(() -> videos.adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        backend.server.removeContext("/v1/svc/video");
        // The paging route is restored with 6 items per page. Clicking the last item retries the
        // load, and the second page returns the remaining 2, bringing the total to 8. The next
        // scroll gets nothing, which toasts 没有更多了 and leaves the page counter at 3.
        backend.route("/v1/svc/video", request -> Backend.page(backend.videos, request.needLong("page"), 6));
        videos.videoRCV.findViewHolderForAdapterPosition(videos.adapter.getItemCount() - 1).itemView.performClick();
        waitFor(() -> videos.adapter.getData().size() == 8);
        videos.videoRCV.scrollToPosition(videos.adapter.getItemCount() - 1);
        waitFor(() -> toasted("没有更多了"));
        assertEquals(3, videos.page);
        assertEquals(8, videos.adapter.getData().size());

        // Position 7 is the last video. Building BB_PlayVideoActivity from the intent the click
        // started checks that the title, video URL and image reach the player.
        videos.videoRCV.scrollToPosition(7);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder last = videos.videoRCV.findViewHolderForAdapterPosition(7);
        assertEquals("老街咖啡馆", ((TextView) last.itemView.findViewById(R.id.title)).getText().toString());
        last.itemView.performClick();
        Intent open = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        BB_PlayVideoActivity play = Robolectric.buildActivity(BB_PlayVideoActivity.class, open).setup().get();
        assertEquals("老街咖啡馆", play.title.getText().toString());
        assertEquals("https://media.example.com/video/8.mp4", play.video.jzDataSource.getCurrentUrl());
        assertEquals("android.resource://com.example.wx100_13/drawable/bg_purple", play.imgUrl);
        play.like.performClick();
        // The like button toggles between like_true and like_false, checked through the resource
        // each drawable was created from.
        assertEquals(R.drawable.like_true, Shadows.shadowOf(play.like.getDrawable()).getCreatedFromResId());
        play.like.performClick();
        assertEquals(R.drawable.like_false, Shadows.shadowOf(play.like.getDrawable()).getCreatedFromResId());
        play.back.performClick();
        assertTrue(play.isFinishing());
    }

    @Test
    public void failedConfigAndRefusedTopicsWithoutALogin() throws Exception {
        // Binding port 0 and closing the socket yields a port with no listener, so the config
        // request fails to connect and no fragment is added to the content view.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        NetWork.api = NetWork.getRetrofit("http://127.0.0.1:" + port).create(NetWorkApi.class);
        try {
            controller = Journey.launch();
            waitFor(() -> toasted("Failed to connect"));
            assertNull(controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content));
        } finally {
            // The finally block nulls api so later calls do not keep using the unreachable
            // address.
            NetWork.api = null;
        }

        // Without a server login the topic page toasts 请先登录, loads no items and keeps the teenager
        // layout hidden.
        TopicFragment topics = page(start(), 2);
        waitFor(() -> toasted("请先登录"));
        assertEquals(0, topics.adapter.getItemCount());
        assertEquals(View.GONE, topics.closeTeenagerLayout.getVisibility());

        topics.releaseTopicTv.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Text made only of spaces is refused before any request is sent.
        topics.topicEt.setText("   ");
        dialog.findViewById(R.id.sendTv).performClick();
        assertTrue(toasted("不能发送空白"));
        // Input is cut to 20 characters with a toast. A send without a login is refused locally,
        // and after idling the backend topic count is unchanged.
        topics.topicEt.setText("一二三四五六七八九十一二三四五六七八九十多出来的字");
        assertEquals(20, topics.topicEt.getText().length());
        assertTrue(toasted("最多输入20个字"));
        int stored = backend.topics.size();
        dialog.findViewById(R.id.sendTv).performClick();
        assertTrue(toasted("请先登录"));
        ShadowLooper.idleMainLooper();
        assertEquals(stored, backend.topics.size());
    }
}
