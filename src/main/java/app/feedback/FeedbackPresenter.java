package app.feedback;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.dl.module_topic.network.NetWorkRequest;

import base.mvp.BasePresenter;

public class FeedbackPresenter implements BasePresenter {

    public FeedbackView view;

    public FeedbackPresenter(FeedbackView view){
        this.view = view;
    }

    /**
     * content and phone are sent as given. On success the view gets onFeedBack; on failure it
     * shows msg through onMessageShow. onBegin and onEnd are empty, so no progress is shown.
     */
    public void sendFeedback(String content, String phone) {
        NetWorkRequest.feedback(content,phone, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

            @Override
            public void onFail(NetWordResult response, String msg) {
                view.onMessageShow(msg);
            }

            @Override
            public void onSuccess(NetWordResult response) {
                view.onFeedBack();
            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        }));
    }

}
