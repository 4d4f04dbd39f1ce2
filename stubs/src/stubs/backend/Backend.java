package stubs.backend;

import com.baselib.core.config.ApiConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's backend, a server that can't be had: every NetWorkApi endpoint, served by
 * the JDK's HttpServer on this machine. It speaks the app's own protocol: a request's fields are
 * JSON encoded by NetWorkStringUtil in "req" (a form field or a query parameter), beside the
 * logged-in user's userId and token; the answer is {code, message, data} with data as JSON text,
 * encoded the same way. Code 1000 is success; 1001 a missing field, 1002 an unknown user, 1003 no
 * or a wrong token, 404 an unknown path. Users (the circle), topics, hellos, feedback and
 * cancellations are kept in memory, starting from backend.json beside this file. One handler per
 * path: route(path, handler) adds an endpoint.
 */
public class Backend {

    public static final String DATA = "stubs/src/stubs/backend/backend.json";
    public static final Gson GSON = new Gson();

    /** An error answer: its code, and the message that the app shows. */
    public static class Refusal extends Exception {
        public final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One endpoint: the data of its answer (null for none), or a Refusal. */
    public interface Handler {
        Object answer(Request request) throws Refusal;
    }

    /** A request: its outer fields, and the fields of its "req" decoded. */
    public class Request {
        public final Map<String, String> fields;
        public final JsonObject req;

        public Request(Map<String, String> fields) {
            this.fields = fields;
            String req = fields.get("req");
            this.req = req == null ? new JsonObject()
                    : JsonParser.parseString(NetWorkStringUtil.responseString(req)).getAsJsonObject();
        }

        /** A field of "req" that must be there and not blank, else the message. */
        public String need(String name, String message) throws Refusal {
            JsonElement value = req.get(name);
            if (value == null || value.isJsonNull() || value.getAsString().trim().isEmpty()) {
                throw new Refusal(1001, message);
            }
            return value.getAsString().trim();
        }

        public long needLong(String name) throws Refusal {
            try {
                return Long.parseLong(need(name, "缺少参数" + name));
            } catch (NumberFormatException e) {
                throw new Refusal(1001, "参数错误" + name);
            }
        }

        /** The logged-in user, by the outer userId and token. */
        public JsonObject user() throws Refusal {
            if (fields.get("userId") == null || fields.get("token") == null) {
                throw new Refusal(1003, "请先登录");
            }
            Long id = tokens.get(fields.get("token"));
            if (id == null || !id.toString().equals(fields.get("userId"))) {
                throw new Refusal(1003, "登录已失效，请重新登录");
            }
            return users.get(id);
        }
    }

    public final HttpServer server;
    public final JsonObject config;
    public final Map<Long, JsonObject> users = new LinkedHashMap<>();
    public final Map<String, Long> tokens = new HashMap<>();
    public final List<JsonObject> topics = new ArrayList<>();
    public final List<JsonObject> hellos = new ArrayList<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    public final List<Long> cancellations = new ArrayList<>();

    public Backend(int port) throws IOException {
        JsonObject data;
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(System.getProperty("backend.data", DATA)), UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        config = data.getAsJsonObject("config");
        for (JsonElement user : data.getAsJsonArray("circle")) {
            users.put(user.getAsJsonObject().get("userId").getAsLong(), user.getAsJsonObject());
        }
        for (JsonElement topic : data.getAsJsonArray("topics")) {
            JsonObject given = topic.getAsJsonObject();
            topics.add(topic(users.get(given.get("userId").getAsLong()), given.get("topic").getAsString()));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        route("/", request -> {
            throw new Refusal(404, "接口不存在");
        });
        route("/api/config/load", request -> config);
        route("/api/user/autoLogin", request -> {
            JsonObject user = users.get(request.needLong("uuid"));
            if (user == null) {
                throw new Refusal(1002, "用户不存在");
            }
            return login(user);
        });
        route("/api/user/get", request -> {
            request.user();
            JsonObject user = users.get(request.needLong("toUserId"));
            if (user == null) {
                throw new Refusal(1002, "用户不存在");
            }
            JsonObject detail = new JsonObject();
            detail.add("userVo", user);
            return detail;
        });
        route("/api/match/topic/list", request -> {
            request.user();
            return page(topics, request.needLong("page"), request.needLong("size"));
        });
        route("/api/match/topic/add", request -> {
            JsonObject user = request.user();
            topics.add(0, topic(user, request.need("topic", "话题内容不能为空")));
            return null;
        });
        route("/api/match/circle/list", request -> {
            JsonObject user = request.user();
            List<JsonObject> others = new ArrayList<>(users.values());
            others.remove(user);
            return page(others, request.needLong("page"), request.needLong("pagesize"));
        });
        route("/api/match/hello", request -> {
            JsonObject hello = new JsonObject();
            hello.add("userId", request.user().get("userId"));
            hello.addProperty("time", System.currentTimeMillis());
            hellos.add(hello);
            return null;
        });
        route("/api/user/feedback", request -> {
            JsonObject entry = new JsonObject();
            entry.add("userId", request.user().get("userId"));
            entry.addProperty("content", request.need("content", "反馈内容不能为空"));
            entry.add("phone", request.req.get("phone"));
            feedback.add(entry);
            return null;
        });
        route("/api/user/cancellation", request -> {
            long id = request.user().get("userId").getAsLong();
            users.remove(id);
            tokens.values().removeIf(owner -> owner == id);
            cancellations.add(id);
            return null;
        });
        server.start();
    }

    /** Answers the path with the handler, in the app's encoding. */
    public void route(String path, Handler handler) {
        server.createContext(path, exchange -> {
            JsonObject answer = new JsonObject();
            try {
                Object data = handler.answer(new Request(fields(exchange)));
                answer.addProperty("code", 1000);
                answer.addProperty("message", "成功");
                answer.addProperty("data", data == null ? null : GSON.toJson(data));
            } catch (Refusal refusal) {
                answer.addProperty("code", refusal.code);
                answer.addProperty("message", refusal.getMessage());
            } catch (RuntimeException e) {
                answer.addProperty("code", 1001);
                answer.addProperty("message", "请求格式错误");
            }
            byte[] body = NetWorkStringUtil.requestString(answer.toString()).getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    /** The fields of the query and of the form body. */
    public static Map<String, String> fields(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        for (String text : new String[]{exchange.getRequestURI().getRawQuery(), body}) {
            if (text == null || text.isEmpty()) {
                continue;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
                }
            }
        }
        return fields;
    }

    /** A new token for the user, and what a login answers. */
    public JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("userId").getAsLong());
        JsonObject userToken = new JsonObject();
        userToken.addProperty("token", token);
        userToken.add("imId", user.get("imId"));
        userToken.addProperty("imSign", UUID.randomUUID().toString());
        JsonObject login = new JsonObject();
        login.add("userVo", user);
        login.add("userTokenVo", userToken);
        login.add("switchVo", config.get("switchVo"));
        return login;
    }

    public JsonObject topic(JsonObject user, String text) {
        JsonObject topic = new JsonObject();
        topic.addProperty("id", topics.size() + 1);
        topic.addProperty("topic", text);
        topic.addProperty("dataType", 1);
        topic.add("onlineUserVo", user);
        return topic;
    }

    /** Page page (from 1) of size items. */
    public static List<JsonObject> page(List<JsonObject> list, long page, long size) throws Refusal {
        if (page < 1 || size < 1) {
            throw new Refusal(1001, "参数错误page");
        }
        int from = (int) Math.min((page - 1) * size, list.size());
        return list.subList(from, (int) Math.min(from + size, list.size()));
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = URI.create(ApiConfig.BASE_URL).getPort();
        new Backend(port);
        System.out.println("backend stand-in on http://127.0.0.1:" + port);
    }
}
