/*
 * View callback that receives the parsed circle list after a successful fetch.
 */
package app.circle;

import com.example.wx100_13.entity.TotalCircleEntity;

import base.mvp.BaseView;

import java.util.List;

public interface CircleView  extends BaseView {

    void getDataSucc(List<TotalCircleEntity> data);
}
