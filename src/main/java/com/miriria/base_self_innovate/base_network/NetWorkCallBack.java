/*
 * Wraps a BaseCallBack in an RxJava Subscriber that a request subscribes with. Each
 * getNetWorkSubscriber call makes a new subscriber, and all of them forward to the same callBack.
 */
package com.miriria.base_self_innovate.base_network;

import rx.Subscriber;

/**
 * Hands a request's outcome to its BaseCallBack: onBegin when it starts, onSuccess for the codes
 * 0 and 1000, onFail with the server's message for any other code or with the error's message
 * when the request fails, and onEnd after either.
 */
public class NetWorkCallBack {

    public BaseCallBack callBack;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    public Subscriber<NetWordResult> getNetWorkSubscriber() {
        return new Subscriber<NetWordResult>() {
            @Override
            public void onStart() {
                callBack.onBegin();
            }

            @Override
            public void onNext(NetWordResult result) {
                // A reply with code 1004, for instance, goes to onFail along with its own result,
                // which is how WXLoginPresenter tells a new user apart.
                if (result.getCode() == 0 || result.getCode() == 1000) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFail(result, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                callBack.onEnd();
            }

            @Override
            public void onError(Throwable e) {
                // An error ends the stream without onCompleted, so onEnd is called here directly.
                // The response is null on this path, and callers must check it before reading it.
                callBack.onFail(null, e.getMessage());
                callBack.onEnd();
            }
        };
    }

    public interface BaseCallBack {
        void onBegin();

        void onEnd();

        void onSuccess(NetWordResult response);

        void onFail(NetWordResult response, String msg);
    }
}
