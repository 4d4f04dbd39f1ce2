package sms;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import app.util.SignUtil;

/**
 * Stand-in for the SMS code service that app.util.ApiClient calls (a service that can't be had).
 * POST /code/get checks the sign that the app computes with SignUtil over the fields it sends, then
 * issues a six-digit code for the phone and prints it to its log; POST /code/valid checks a phone's
 * code, valid for five minutes. Answers {"code":0|1008|1012,"message":"..."}: 1008 a bad sign, 1012 a
 * wrong or expired code. Run `main [port]` (default 8091, printing to stdout) with the app's
 * -Dsms.url=http://127.0.0.1:8091, or start(0, log) in-process for a free port.
 */
public class SmsServer {
    public static final long CODE_LIFE = 5 * 60 * 1000;

    public final HttpServer server;
    public final PrintStream log;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> issuedAt = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private SmsServer(int port, PrintStream log) throws IOException {
        this.log = log;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/code/get", exchange -> answer(exchange, get(form(exchange))));
        server.createContext("/code/valid", exchange -> answer(exchange, valid(form(exchange))));
        server.start();
    }

    public static SmsServer start(int port, PrintStream log) throws IOException {
        return new SmsServer(port, log);
    }

    public static void main(String[] args) throws IOException {
        SmsServer sms = start(args.length > 0 ? Integer.parseInt(args[0]) : 8091, System.out);
        System.out.println("SMS stand-in at " + sms.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized String get(Map<String, String> form) {
        String phone = form.get("phone");
        String sign;
        try {
            sign = SignUtil.md5Hex(SignUtil.buildSignString(phone, form.get("randStr"),
                    Long.parseLong(form.get("time")), 86).getBytes()).toUpperCase();
        } catch (NumberFormatException e) {
            sign = null;
        }
        if (phone == null || sign == null || !sign.equals(form.get("sign"))) {
            return json(1008, "签名错误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        issuedAt.put(phone, System.currentTimeMillis());
        log.println("SMS code for " + phone + ": " + code);
        return json(0, "验证码已发送");
    }

    private synchronized String valid(Map<String, String> form) {
        String phone = form.get("phone");
        String code = codes.get(phone);
        if (code == null || !code.equals(form.get("code"))
                || System.currentTimeMillis() - issuedAt.get(phone) > CODE_LIFE) {
            return json(1012, "验证码错误或已过期");
        }
        return json(0, "验证成功");
    }

    private static String json(int code, String message) {
        return "{\"code\":" + code + ",\"message\":\"" + message + "\"}";
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
