/*
 * Callbacks every view answers: request start, request end, messages.
 */
package base.mvp;

/**
 * What every view of a presenter answers: a request begins, it finishes, a message to show.
 */
public interface BaseView {
    void onBegin();

    void onFinish();

    void onMessageShow(String msg);
}
