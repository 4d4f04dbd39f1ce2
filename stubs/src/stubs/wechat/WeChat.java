/*
 * The synchronized methods share maps keyed to union ids: authorize, called directly in the same
 * JVM, issues a code, accessToken trades it once for a token, and userInfo reads the token back.
 */
package stubs.wechat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import stubs.backend.Backend;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for WeChat's OAuth API (api.weixin.qq.com), a sign-in service that can't be had, on
 * this machine. It knows the one app of the backend's config (backend.json's configVo). The
 * WeChat app's part is authorize: the signed-in WeChat user agrees, and the app gets a code for
 * it. /sns/oauth2/access_token turns the app id, secret and a code (used once) into an access
 * token, the user's open id in this app and union id; /sns/userinfo gives the user of a token and
 * that open id: union id and sex. A wrong app id, secret, code, token or open id answers WeChat's
 * error shape, {errcode, errmsg}.
 */
public class WeChat {

    public final HttpServer server;
    public final String appId;
    public final String secret;
    public final Map<String, Integer> sexes = new HashMap<>();
    public final Map<String, String> codes = new HashMap<>();
    public final Map<String, String> tokens = new HashMap<>();

    /** Serves on the port (0 for any free one) of 127.0.0.1. */
    public WeChat(int port) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(System.getProperty("backend.data", Backend.DATA)), UTF_8)) {
            JsonObject app = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("config").getAsJsonObject("configVo");
            appId = app.get("wechatAppId").getAsString();
            secret = app.get("wechatAppSecret").getAsString();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/sns/oauth2/access_token", exchange -> answer(exchange, accessToken(Backend.fields(exchange))));
        server.createContext("/sns/userinfo", exchange -> answer(exchange, userInfo(Backend.fields(exchange))));
        server.start();
    }

    /** The WeChat app's part: the user of this union id agrees to log in to the app; its code. */
    public synchronized String authorize(String unionId, int sex) {
        sexes.put(unionId, sex);
        String code = UUID.randomUUID().toString();
        codes.put(code, unionId);
        return code;
    }

    public synchronized JsonObject accessToken(Map<String, String> fields) {
        // grant_type is not checked here, while WeChat requires authorization_code, and no
        // refresh_token is returned.
        if (!appId.equals(fields.get("appid"))) {
            return error(40013, "invalid appid");
        }
        if (!secret.equals(fields.get("secret"))) {
            return error(40125, "invalid appsecret");
        }
        String unionId = codes.remove(String.valueOf(fields.get("code")));
        if (unionId == null) {
            return error(40029, "invalid code");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, unionId);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        // Codes and tokens never expire here, while WeChat's codes last five minutes and its
        // tokens the 7200 seconds given.
        answer.addProperty("expires_in", 7200);
        answer.addProperty("openid", openId(unionId));
        answer.addProperty("scope", "snsapi_userinfo");
        answer.addProperty("unionid", unionId);
        return answer;
    }

    public synchronized JsonObject userInfo(Map<String, String> fields) {
        String unionId = tokens.get(String.valueOf(fields.get("access_token")));
        if (unionId == null) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        if (!openId(unionId).equals(fields.get("openid"))) {
            return error(40003, "invalid openid");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("openid", openId(unionId));
        answer.addProperty("sex", sexes.get(unionId));
        answer.addProperty("unionid", unionId);
        return answer;
    }

    /** The user's id in this one app, unlike the union id. */
    public String openId(String unionId) {
        return appId + "_" + unionId.hashCode();
    }

    public static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("errcode", code);
        error.addProperty("errmsg", message);
        return error;
    }

    public static void answer(HttpExchange exchange, JsonObject answer) throws IOException {
        byte[] body = answer.toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public void stop() {
        server.stop(0);
    }
}
