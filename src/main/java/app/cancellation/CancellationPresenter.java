/*
 * Sends the cancellation request through NetWorkRequest.cancellation and passes the result to a
 * CancellationView. On success the view gets onCancellation. On failure the view gets msg through
 * onMessageShow.
 */
package app.cancellation;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.dl.module_topic.network.NetWorkRequest;

import base.mvp.BasePresenter;

public class CancellationPresenter implements BasePresenter {

    public CancellationView view;

    public CancellationPresenter(CancellationView view){
        this.view = view;
    }

    public void cancelRequest() {
        NetWorkRequest.cancellation(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {


            @Override
            public void onSuccess(NetWordResult response) {
                view.onCancellation();
            }

            @Override
            public void onFail(NetWordResult response, String msg) {
                view.onMessageShow(msg);
            }

            // The begin and end hooks are empty, so the view gets no progress calls for this
            // request.
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        }));
    }

}
