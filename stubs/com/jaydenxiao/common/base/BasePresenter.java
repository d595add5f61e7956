// Stand-in for the MVP base library the app was built on (not served by any registry):
// holds the view and model of one screen and the subscriptions made for it.
package com.jaydenxiao.common.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<T, E> {
    public T mView;
    public E mModel;
    protected final CompositeSubscription mRxManager = new CompositeSubscription();

    public void setVM(T v, E m) {
        this.mView = v;
        this.mModel = m;
    }

    /** Keeps a request's subscription so that it ends with the screen. */
    protected void add(Subscription subscription) {
        mRxManager.add(subscription);
    }

    public void onDestroy() {
        mRxManager.unsubscribe();
    }
}
