/*
 * Collects request subscriptions in one CompositeSubscription, held by a shared instance created
 * on the first getInstance call; unsubscribing that composite cancels every subscription added to
 * it.
 */
package com.miriria.base_self_innovate.base_network;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the subscriptions of the requests sent.
 */
public class RxUtils {

    public static RxUtils instance;

    public CompositeSubscription compositeSubscription = new CompositeSubscription();

    public static RxUtils getInstance() {
        if (instance == null) {
            instance = new RxUtils();
        }
        return instance;
    }

    public void addSubscription(Subscription subscription) {
        compositeSubscription.add(subscription);
    }
}
