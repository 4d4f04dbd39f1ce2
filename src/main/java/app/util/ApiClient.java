/*
 * Posts phone-code requests to the /code/get and /code/valid paths under baseUrl and reports each
 * reply through one static ApiCallback. Each request starts a new thread that builds a form body
 * and enqueues an OkHttp call. The reply body is parsed into ApiResult and passed to onSuccess
 * with the request's type tag. Network errors and parse errors both go to onFailure. setCallback
 * must be called before either request, because the callbacks read the static field with no null
 * check.
 */
package app.util;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import com.google.gson.Gson;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApiClient {
    /**
     * Comes from the system property sms.url when set, otherwise a local default. It is read on
     * every request, so reassigning it redirects later calls.
     */
    public static String baseUrl = System.getProperty("sms.url", "http://127.0.0.1:8091");

    /**
     * Fixed when the class loads, so every sendCode sends and signs the same time value.
     */
    public final static long startTime = System.currentTimeMillis();

    /**
     * Type tags that let one listener tell a sendCode reply (0) from a validateCode reply (1).
     */
    public static int sendType = 0;
    public static int validateType = 1;

    public static long getStartTime() {
        return startTime;
    }

    static public String getBaseUrl() {
        return baseUrl;
    }

    public static ApiCallback callback;

    public static ApiCallback getCallback() {
        return callback;
    }


    public static void sendCode(final Context context, String phone) {
        // work should be done outside of ui thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = new OkHttpClient();
                // The same device id fills randStr, udid and the sign input. sign is the
                // upper-case MD5 hex of buildSignString with country code 86, built from the
                // phone, randStr and time values sent alongside.
                FormBody formBody = new FormBody.Builder().add("phone", phone)
                        .add("time", "" + getStartTime())
                        .add("randStr", DeviceInfo.getUdid(context))
                        .add("sign", SignUtil.md5Hex(SignUtil.buildSignString(phone, DeviceInfo.getUdid(context), getStartTime(), 86).getBytes()).toUpperCase())
                        .add("udid", DeviceInfo.getUdid(context))
                        .add("os", "1")
                        .add("device", DeviceInfo.getDevice())
                        .add("mac", DeviceInfo.getMac(context))
                        .add("channel", DeviceInfo.getChannel(context))
                        .add("appVersion", DeviceInfo.getAppVersion(context))
                        .build();
                final Request request = new Request.Builder()
                        .url(getBaseUrl() + "/code/get")
                        .post(formBody)
                        .build();
                Call call = okHttpClient.newCall(request);
                // OkHttp runs these callbacks on its own worker thread, not the UI thread, so the
                // listener must post any view updates itself.
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        getCallback().onFailure(e, sendType);
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) {
                        // onResponse fires for any HTTP status, so an error reply with a parsable
                        // body still reaches onSuccess. A null body, unparsable JSON or a null
                        // parse result throws here and is reported to onFailure wrapped in an
                        // IOException.
                        try {
                            String str = response.body().string();
                            Gson jsonParser = new Gson();
                            ApiResult result = jsonParser.fromJson(str, ApiResult.class);
                            getCallback().onSuccess(response, result.getCode(), result.getMessage(), sendType);
                        } catch (Exception e) {
                            e.printStackTrace();
                            getCallback().onFailure(new IOException(e), sendType);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Same flow as sendCode, but sends only the phone and the entered code, with no signature or
     * device fields.
     */
    public static void validateCode(String phone, String code) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = new OkHttpClient();
                FormBody formBody = new FormBody.Builder().add("phone", phone)
                        .add("code", code).build();
                final Request request = new Request.Builder()
                        .url(getBaseUrl() + "/code/valid")
                        .post(formBody)
                        .build();
                Call call = okHttpClient.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        getCallback().onFailure(e, validateType);
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) {
                        try {
                            String str = response.body().string();
                            Gson jsonParser = new Gson();
                            ApiResult result = jsonParser.fromJson(str, ApiResult.class);
                            getCallback().onSuccess(response, result.getCode(), result.getMessage(), validateType);
                        } catch (Exception e) {
                            e.printStackTrace();
                            getCallback().onFailure(new IOException(e), validateType);
                        }
                    }
                });
            }
        }).start();
    }


    public static void setCallback(ApiCallback callback) {
        ApiClient.callback = callback;
    }

    public interface ApiCallback {
        void onSuccess(Response response, int code, String message, int type);

        void onFailure(IOException e, int type);
    }


}
