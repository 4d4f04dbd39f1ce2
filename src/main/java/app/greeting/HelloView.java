package app.greeting;

import app.base.core.mvp.BaseView;

public interface HelloView extends BaseView {
    void sayHelloSuccess();
    void sayHelloFailed(String message);
}
