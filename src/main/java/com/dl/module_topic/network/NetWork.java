/*
 * Builds the module's Retrofit clients and lazily creates one shared NetWorkApi proxy against
 * NetWorkApi.Api.BASE_API. getRetrofit pairs a new OkHttpClient, with equal connect, write and
 * read timeouts and a LogInterceptor, with the shared Gson converter and both RxJava call
 * adapters, so service methods may return RxJava 1 or RxJava 2 types. LogInterceptor logs the
 * request, then rebuilds the response body from the text NetWorkStringUtil.responseString returns,
 * so Gson parses that processed text rather than the raw body.
 */
package com.dl.module_topic.network;

import base.util.Logger;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @packName com.dl.module_topic.network
 */
public class NetWork {

    /**
     * One Gson converter and one call adapter factory each for RxJava 1 and RxJava 2 are shared
     * by every Retrofit built here.
     */
    public static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    public static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();
    public static final CallAdapter.Factory rxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create();

    /**
     * Seconds; getRetrofit applies it to the connect, write and read timeouts alike.
     */
    public static final int DEFAULT_TIMEOUT = 10;

    /**
     * Cached proxy filled by getApi on first use; being public and non-final, any assignment
     * elsewhere changes what getApi returns.
     */
    public static NetWorkApi api;

    public static NetWorkApi getApi() {
        // The first call builds the proxy and later calls reuse it.
        if (api == null) {
            api = getRetrofit(NetWorkApi.Api.BASE_API).create(NetWorkApi.class);
        }
        return api;
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit; only getApi caches a result.
     */
    public static Retrofit getRetrofit(String baseUrl) {

        return new Retrofit.Builder()
                .client(new OkHttpClient.Builder()
                        .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//连接超时时间
                        .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//写操作 超时时间
                        .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//读操作超时时间
                        .addInterceptor(new LogInterceptor())
                        .build())
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build();
    }

    public static class LogInterceptor implements Interceptor {

        /**
         * Private, so only code inside NetWork, such as getRetrofit, can create interceptors.
         */
        private LogInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Logger.log("request:" + chain.request().toString());
            Response response = chain.proceed(chain.request());
            MediaType mediaType = response.body().contentType();
            // string() consumes the body, which OkHttp lets be read once, so a new body with the
            // same media type has to be put back before the response returns.
            String content = response.body().string();
            // This processed text, not the raw payload, is what the Gson converter later parses.
            String resolveBody= NetWorkStringUtil.responseString(content);
            if (response.body()!=null) {
                ResponseBody body = ResponseBody.create(mediaType, resolveBody);
                response = response.newBuilder().body(body).build();
            }

            return response;
        }
    }

}
