/*
 * View callback run after the cancellation request succeeds.
 */
package app.cancellation;

import base.mvp.BaseView;

public interface CancellationView extends BaseView {
    public void onCancellation();
}
