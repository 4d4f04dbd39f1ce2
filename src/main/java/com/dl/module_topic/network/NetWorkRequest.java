package com.dl.module_topic.network;

import com.miriria.base_self_innovate.util.AppContext;
import base.util.JsonUtils;
import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @packName com.dl.module_topic.network
 */
public class NetWorkRequest {

    /**
     * Applies Schedulers.io() and AndroidSchedulers.mainThread() to the observable, subscribes the
     * subscriber and hands the subscription to RxUtils.
     */
    public static <M> void addObservable(Observable<M> modelObservable, Subscriber<M> subscriber) {
        RxUtils
                .getInstance()
                .addSubscription(modelObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriber));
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
        rMap.put("token", AppContext.getLoginResponse().getUserTokenVo().getToken());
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

    /**
     * The fields sent as "req", encoded, beside the logged-in user's userId and token.
     */
    public static Map<String, String> userFields(Map<String, String> map) {
        Map<String, String> rMap = new HashMap<>();
        rMap.put("req", NetWorkStringUtil.requestString(JsonUtils.toJson(map)));
        rMap.putAll(CommonParams.userInfo());
        return rMap;
    }

    /**
     * 注销账号
     */
    public static void cancellation(NetWorkCallBack callBack) {
        addObservable(NetWork.getApi().cancellation(userFields(CommonParams.commonParam())), callBack.getNetWorkSubscriber());
    }

    /**
     * 圈子里的人
     */
    public static void getCircleList(int page, int pagesize, int state, int address, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("page", page + "");
        map.put("pagesize", pagesize + "");
        map.put("state", state + "");
        map.put("address", address + "");
        addObservable(NetWork.getApi().circleList(userFields(map)), callBack.getNetWorkSubscriber());
    }

    /**
     * 配置
     */
    public static void loadConfigData(Map<String, String> maps, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.putAll(maps);
        addObservable(NetWork.getApi().loadConfig(userFields(map)), callBack.getNetWorkSubscriber());
    }

    /**
     * 意见反馈
     */
    public static void feedback(String content, String phone, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("content", content);
        map.put("phone", phone);
        addObservable(NetWork.getApi().feedback(userFields(map)), callBack.getNetWorkSubscriber());
    }

    /**
     * 打招呼
     */
    public static void sayHello(NetWorkCallBack callBack) {
        addObservable(NetWork.getApi().sayHello(userFields(CommonParams.commonParam())), callBack.getNetWorkSubscriber());
    }

    /**
     * 自动登录
     */
    public static void autoLogin(long uuid, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("uuid", uuid + "");
        addObservable(NetWork.getApi().autoLogin(userFields(map)), callBack.getNetWorkSubscriber());
    }
}
