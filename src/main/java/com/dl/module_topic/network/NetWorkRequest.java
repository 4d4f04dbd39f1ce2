package com.dl.module_topic.network;

import com.baselib.core.util.AppContext;
import com.baselib.core.util.JsonUtils;
import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;

import java.util.HashMap;
import java.util.Map;

import m.e_2;
import m.k_2;
import m.m.b.a;

import rx.schedulers.Schedulers;

/**
 * @packName com.dl.module_topic.network
 */
public class NetWorkRequest {

    /**
     * Applies Schedulers.io() and a.b() to the observable, subscribes the subscriber and hands the
     * subscription to RxUtils.
     */
    public static <M> void addObservable(e_2<M> modelObservable, k_2<M> subscriber) {
        RxUtils
                .getInstance()
                .addSubscription(modelObservable
                        .b(Schedulers.io())
                        .a(a.b())
                        .a(subscriber));
    }

    /**
     * 用户信息
     */
    public static void getUserInfo(Long userId, Long toUserId, NetWorkCallBack callBack) {
        // The business fields are turned into JSON and passed through requestString, and the
        // result travels as the single form field "req".
        Map<String, String> map = CommonParams.commonParam();
        // Long + "" turns a null userId or toUserId into the text "null" rather than throwing.
        map.put("userId", userId + "");
        map.put("toUserId", toUserId + "");
        String requestData = NetWorkStringUtil.requestString(JsonUtils.toJson(map));
        Map<String, String> rMap = new HashMap<>();
        rMap.put("req", requestData);
        rMap.put("userId", userId + "");
        // Needs stored login data with a token object, since this chain is dereferenced without
        // checks.
        rMap.put("token", AppContext.getLoginData().getUserTokenVo().getToken());
        addObservable(NetWork.getApi().userGet(rMap), callBack.getNetWorkSubscriber());
    }


    /**
     * 话题
     */
    public static void topicList( NetWorkCallBack callBack) {

        Map<String, String> map = CommonParams.commonParam();
        // This always asks for the first page of 6 topics; the callers cannot choose the page.
        map.put("page", "1");
        map.put("size", "6");
        String requestData = NetWorkStringUtil.requestString(JsonUtils.toJson(map));
        Map<String, String> rMap = new HashMap<>();
        rMap.put("req", requestData);
        // Here the outer user fields come from CommonParams.userInfo(), while getUserInfo sets
        // userId and token itself.
        rMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().topicList(rMap), callBack.getNetWorkSubscriber());
    }

    public static void topicAdd(long userId,String topic,  NetWorkCallBack callBack) {

        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("topic", topic);
        String requestData = NetWorkStringUtil.requestString(JsonUtils.toJson(map));
        Map<String, String> rMap = new HashMap<>();
        rMap.put("req", requestData);
        rMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addTopic(rMap), callBack.getNetWorkSubscriber());
    }
}
