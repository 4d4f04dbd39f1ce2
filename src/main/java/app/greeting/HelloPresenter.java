/*
 * Presenter that starts the hello network request and passes each stage of its callback to the
 * HelloView given at construction. The begin and end hooks go to onBegin and onFinish. A failure
 * is logged with its result as JSON, then its message goes to sayHelloFailed. A success is logged,
 * then sayHelloSuccess is called.
 */
package app.greeting;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.dl.module_topic.network.NetWorkRequest;

import base.mvp.BasePresenter;
import base.util.JsonUtils;
import base.util.Logger;

public class HelloPresenter implements BasePresenter {
    public HelloView mHelloView;

    public HelloPresenter(HelloView mHelloView) {
        this.mHelloView = mHelloView;
    }

    public void sayHello() {
        NetWorkRequest.sayHello(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                mHelloView.onBegin();
            }

            @Override
            public void onEnd() {
                mHelloView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                Logger.info("sayHello  fail:" + JsonUtils.toJson(result));
                mHelloView.sayHelloFailed(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                Logger.info("sayHello  success:" + JsonUtils.toJson(result));
                mHelloView.sayHelloSuccess();
            }
        }));
    }

}
