package com.dl.module_topic.network;

import com.baselib.core.config.ApiConfig;
import com.miriria.base_self_innovate.base_network.NetWordResult;

import java.util.Map;

import rx.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @packName com.dl.module_topic.network
 * Api 接口
 */
public interface NetWorkApi {

    class Api {
        public static final String BASE_API = ApiConfig.BASE_URL;//基础URL

        public static final String GET_USER = "/api/user/get";

        public static final String TOPIC_LIST = "/api/match/topic/list";
        public static final String ADD_TOPIC = "/api/match/topic/add";

    }

    /**
     * Every call is a form-encoded POST, and each map entry is sent as one form field.
     */
    @FormUrlEncoded
    @POST("/api/user/get")
    Observable<NetWordResult> userGet(@FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("/api/match/topic/list")
    Observable<NetWordResult> topicList(@FieldMap Map<String, String> fieldMap);


    @FormUrlEncoded
    @POST("/api/match/topic/add")
    Observable<NetWordResult> addTopic(@FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("/api/user/cancellation")
    Observable<NetWordResult> cancellation(@FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("/api/match/circle/list")
    Observable<NetWordResult> circleList(@FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("/api/config/load")
    Observable<NetWordResult> loadConfig(@FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("/api/user/feedback")
    Observable<NetWordResult> feedback(@FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("/api/match/hello")
    Observable<NetWordResult> sayHello(@FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("/api/user/autoLogin")
    Observable<NetWordResult> autoLogin(@FieldMap Map<String, String> fieldMap);

}
