package base.mvp;

/**
 * What every presenter of the app is: it sends its view's requests and calls the view back.
 */
public interface BasePresenter {
}
