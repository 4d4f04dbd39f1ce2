/*
 * View callback run after feedback is sent successfully; failures go through onMessageShow.
 */
package app.feedback;

import base.mvp.BaseView;

public interface FeedbackView extends BaseView {

    public void onFeedBack();
}
