/*
 * Results a greeting screen receives from HelloPresenter's hello request.
 */
package app.greeting;

import base.mvp.BaseView;

public interface HelloView extends BaseView {
    void sayHelloSuccess();
    void sayHelloFailed(String message);
}
