/*
 * Fetches one page of circle entries with NetWorkRequest.getCircleList and logs the raw response
 * as JSON. It then parses the response data into a list of TotalCircleEntity and hands the list to
 * the CircleView.
 */
package app.circle;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.dl.module_topic.network.NetWorkRequest;
import com.example.wx100_13.entity.TotalCircleEntity;

import base.mvp.BasePresenter;
import base.util.JsonUtils;
import base.util.Logger;

import java.util.List;

public class CirclePresenter implements BasePresenter {

    public CircleView view;

    public CirclePresenter(CircleView view) {
        this.view = view;
    }

    /**
     * page, pagesize, state and address are passed to the request unchanged.
     */
    public void getCircleList(int page, int pagesize, int state, int address) {
        NetWorkRequest.getCircleList(page, pagesize, state, address, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onSuccess(NetWordResult response) {
                Logger.info("circleList:" + JsonUtils.toJson(response));
                // getData() is parsed as a JSON array here, not as a single object.
                List<TotalCircleEntity> data = JsonUtils.fromJsonList(response.getData(), TotalCircleEntity.class);
                view.getDataSucc(data);
            }

            // On failure the view gets no call, and onBegin and onEnd are empty too, so a failed
            // load leaves the view untouched.
            @Override
            public void onFail(NetWordResult response, String msg) {

            }
        }));
    }
}
