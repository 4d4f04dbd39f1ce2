/*
 * Retrofit service interface for the app's server calls. Each method sends one string as the query
 * parameter req and returns an RxJava Observable of BB_BaseEntity, which callers subscribe to in
 * order to run the request and read the response.
 */
package com.example.wx100_13.bb_network;

import com.example.wx100_13.video.BB_BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The first five endpoints use POST and the last three use GET, but all of them carry their
 * payload in the query string.
 */
public interface BB_NetWorkApi {

    //获取数据
    @POST("/v1/svc/v1/loadData")
    Observable<BB_BaseEntity> getLoadData(@Query("req") String req);

    //获取轮播图
    @POST("/v1/svc/banner")
    Observable<BB_BaseEntity> getBanner(@Query("req") String req);

    //获取用户信息
    @POST("/v1/svc/user")
    Observable<BB_BaseEntity> getUserData(@Query("req") String req);

    //获取视频列表
    @POST("/v1/svc/video")
    Observable<BB_BaseEntity> getVideo(@Query("req") String req);

    //获取圈子数据
    @POST("/v1/svc/circle")
    Observable<BB_BaseEntity> getCircleData(@Query("req") String req);

    //登录
    @GET("/v1/svc/dy/user/login")
    Observable<BB_BaseEntity> login(@Query("req") String req);

    //举报
    @GET("/v1/svc/dy/user/report")
    Observable<BB_BaseEntity> report(@Query("req") String req);

    //聊天
    @GET("/v1/svc/dy/user/chat")
    Observable<BB_BaseEntity> chat(@Query("req") String req);
}
