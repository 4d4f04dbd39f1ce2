/*
 * Drives each presenter against a Backend HTTP server on the port of ApiConfig.BASE_URL and
 * records the view callbacks in a `Seen`. A test calls a presenter method; `expect` then polls the
 * main looper until the expected number of calls has arrived and compares them in order. It
 * returns the data of the last data-carrying call and swaps in a fresh `Seen`. Presenters capture
 * the `Seen` current when they are built, so each new presenter must be created after the previous
 * `expect`. `login` stores its response in AppContext, and later requests depend on it: without it
 * hello fails with the login-required message.
 */
package com.example.wx100_13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baselib.core.config.ApiConfig;
import com.dl.module_topic.network.NetWork;
import com.dl.module_topic.network.NetWorkApi;
import com.example.wx100_13.entity.TotalCircleEntity;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.util.AppContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.cancellation.CancellationPresenter;
import app.cancellation.CancellationView;
import app.circle.CirclePresenter;
import app.circle.CircleView;
import app.config.ConfigPresenter;
import app.config.ConfigView;
import app.feedback.FeedbackPresenter;
import app.feedback.FeedbackView;
import app.greeting.HelloPresenter;
import app.greeting.HelloView;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.userinfo.UserInfoPresenter;
import app.userinfo.UserInfoView;
import stubs.backend.Backend;

/** J16, and the server side of J5, J8, J12, J13 and J15: each presenter through the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PresenterTest {

    /**
     * One server for the whole class, since its port is fixed by the app's base URL.
     */
    static Backend backend;

    Seen seen = new Seen();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Taking the port from ApiConfig.BASE_URL lets the presenters' requests reach this server
        // without changing their configuration.
        backend = new Backend(URI.create(ApiConfig.BASE_URL).getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** A view of every presenter, writing down the calls it gets. */
    static class Seen implements CancellationView, CircleView, ConfigView, FeedbackView, HelloView, LoginView, UserInfoView {
        /**
         * In order of arrival; begin and finish bracket the presenters that report them.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Only calls that go through `got` set this, so begin and finish never overwrite it. After
         * "begin, login, finish" it still holds the login response.
         */
        Object data;

        void got(String call, Object data) {
            calls.add(call);
            this.data = data;
        }

        public void onBegin() { calls.add("begin"); }
        public void onFinish() { calls.add("finish"); }
        /**
         * Every failure callback becomes "failed " plus its message, so tests match the failure
         * text whichever view interface it came through.
         */
        public void onMessageShow(String msg) { got("failed " + msg, null); }
        public void onCancellation() { got("cancelled", null); }
        public void getDataSucc(List<TotalCircleEntity> data) { got("circle", data); }
        public void getDataSuccess(ConfigResponse data) { got("config", data); }
        public void getDataFailed(String msg) { got("failed " + msg, null); }
        public void onFeedBack() { got("feedback", null); }
        public void sayHelloSuccess() { got("hello", null); }
        public void sayHelloFailed(String msg) { got("failed " + msg, null); }
        public void loginSuccess(LoginResponse data) { got("login", data); }
        public void loginFailed(String msg) { got("failed " + msg, null); }
        public void showUserInfo(UserDetailResponse data) { got("user", data); }
        public void showError(String msg) { got("failed " + msg, null); }
    }

    /** Waits for the view to get these calls, then starts a new view. */
    <T> T expect(String... calls) throws InterruptedException {
        // A ten-second cap; on timeout the loop ends and the assertion reports the calls actually
        // seen.
        long end = System.currentTimeMillis() + 10000;
        // Stops as soon as the count is reached, so a call arriving later is not checked by this
        // expect.
        while (seen.calls.size() < calls.length && System.currentTimeMillis() < end) {
            // Presenter results are delivered on the main looper, which Robolectric runs only when
            // idled.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(Arrays.asList(calls), seen.calls);
        Object data = seen.data;
        // A fresh Seen gives the next presenter an empty call list; presenters built earlier keep
        // reporting to the old one.
        seen = new Seen();
        // Unchecked cast: the caller's variable type must match the last recorded data, or the
        // assignment throws ClassCastException.
        return (T) data;
    }

    /** Logs the user in as the app does: autoLogin, then the login kept in AppContext. */
    LoginResponse login(long userId) throws InterruptedException {
        new LoginPresenter(seen).autoLogin(userId);
        LoginResponse login = expect("begin", "login", "finish");
        // Kept in AppContext so that later presenter requests in the test run as this user.
        AppContext.saveLoginResponse(login);
        return login;
    }

    @Test
    public void configGivesTheSwitchesAndTheWeChatApp() throws Exception {
        new ConfigPresenter(seen).loadConfig(new HashMap<>());
        // Config is fetched without any login.
        ConfigResponse config = expect("begin", "config", "finish");
        assertTrue(config.getSwitchVo().isHasMatchEntrance());
        assertTrue(config.getSwitchVo().isHasVideoEntrance());
        assertEquals("wx_stand_in_app", config.getConfigVo().getWechatAppId());
    }

    @Test
    public void autoLoginGivesTheUserAndAToken() throws Exception {
        LoginResponse login = login(102);
        assertEquals("阿明", login.getUserVo().getNick());
        assertEquals(1, login.getUserVo().getSex().intValue());
        assertEquals("im102", login.getUserTokenVo().getImId());
        assertFalse(login.getUserTokenVo().getToken().isEmpty());
        // AppContext now returns the response that login stored, including its switches.
        assertTrue(AppContext.getLoginResponse().getSwitchVo().isHasMallEntrance());
    }

    @Test
    public void userInfoShowsAnotherUser() throws Exception {
        login(103);
        new UserInfoPresenter(seen).loadUserInfo(103, 101);
        UserDetailResponse user = expect("begin", "user", "finish");
        assertEquals(101L, user.getUserVo().getUserId().longValue());
        assertEquals("小雨", user.getUserVo().getNick());
        assertEquals("im101", user.getUserVo().getImId());
    }

    @Test
    public void circleListGivesAPageOfTheOthers() throws Exception {
        login(101);
        // Page 1 with page size 3; the trailing arguments are passed as zero.
        new CirclePresenter(seen).getCircleList(1, 3, 0, 0);
        // The circle list reports only its data, with no begin or finish.
        List<TotalCircleEntity> people = expect("circle");
        assertEquals(3, people.size());
        TotalCircleEntity first = people.get(0);
        assertEquals(102, first.getUserId());
        assertEquals("阿明", first.getNick());
        assertEquals(26, first.getAge());
        assertEquals("周末一起爬山吗", first.getSign());
        // Page 2 with the same size is expected to start at 105, three entries past page 1's first
        // entry, 102.
        new CirclePresenter(seen).getCircleList(2, 3, 0, 0);
        List<TotalCircleEntity> next = expect("circle");
        assertEquals(105, next.get(0).getUserId());
    }

    @Test
    public void feedbackIsSent() throws Exception {
        login(104);
        new FeedbackPresenter(seen).sendFeedback("希望多些话题", "13812345678");
        // Feedback reports only the success call, with no begin or finish.
        expect("feedback");
    }

    @Test
    public void helloIsSaid() throws Exception {
        login(105);
        new HelloPresenter(seen).sayHello();
        expect("begin", "hello", "finish");
    }

    @Test
    public void cancellationRemovesTheUser() throws Exception {
        login(106);
        new CancellationPresenter(seen).cancelRequest();
        expect("cancelled");
        new LoginPresenter(seen).autoLogin(106);
        // Once the account is removed, auto-login with the same id fails with the user-not-found
        // message.
        expect("begin", "failed 用户不存在", "finish");
    }

    @Test
    public void errorCodesReachTheFailureCalls() throws Exception {
        // Runs before this test's login, so the failure shows that hello needs a stored login.
        new HelloPresenter(seen).sayHello();
        expect("begin", "failed 请先登录", "finish");
        login(104);
        // Whitespace-only content yields just the failure call, with no begin or finish.
        new FeedbackPresenter(seen).sendFeedback("  ", "");
        expect("failed 反馈内容不能为空");
        new UserInfoPresenter(seen).loadUserInfo(104, 999);
        expect("begin", "failed 用户不存在", "finish");
        // The logged-in user is 104, so asking as 101 fails with the expired-login message.
        new UserInfoPresenter(seen).loadUserInfo(101, 102);
        expect("begin", "failed 登录已失效，请重新登录", "finish");
    }

    @Test
    public void aServerNotRunningReachesTheFailureCalls() throws Exception {
        int port;
        // Binding port 0 takes a free port from the OS; closing the socket leaves nothing
        // listening there, so a connect to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Replaces the static API so that ConfigPresenter's request goes to the closed port.
        NetWork.api = NetWork.getRetrofit("http://127.0.0.1:" + port).create(NetWorkApi.class);
        try {
            new ConfigPresenter(seen).loadConfig(new HashMap<>());
            // The failure text is the HTTP client's connect error, which includes the port.
            expect("begin", "failed Failed to connect to /127.0.0.1:" + port, "finish");
        } finally {
            // Cleared in finally so the unreachable client does not stay set for later tests even
            // when the expectation fails.
            NetWork.api = null;
        }
    }
}
