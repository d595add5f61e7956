/*
 * Runs each HomeModel request through call, which subscribes and hands the subscription to add. A
 * result goes to the view's matching return method, and any error's message goes to showErrorTip.
 */
package com.draderix.chinachesstwo.ui.main.presenter;

import com.draderix.chinachesstwo.ui.main.contract.HomeContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

/**
 * Hands each answer to the view's callback, a failure to showErrorTip.
 */
public class HomePresenter extends HomeContract.Presenter {
    @Override
    public void getAppUpdateInfo(Map<String, Object> params) {
        call(mModel.getAppUpdateInfo(params), bean -> mView.returnAppUpdateInfo(bean));
    }

    @Override
    public void putApplicationInfo(Map<String, Object> params) {
        call(mModel.putApplicationInfo(params), bean -> mView.returnApplicationInfo(bean));
    }

    /**
     * The error handler means a failed request reaches the view as text instead of going
     * unhandled, and the message may be null.
     */
    private <T> void call(Observable<T> observable, Action1<T> onNext) {
        add(observable.subscribe(onNext, e -> mView.showErrorTip(e.getMessage())));
    }
}
