/*
 * Passes each list request's params unchanged to the matching model method, then hands every item
 * the returned Observable emits to the matching view callback. All five public methods share call,
 * so an error from any request reaches showErrorTip with the exception's message, which may be
 * null.
 */
package com.draderix.chinachesstwo.ui.main.presenter;

import com.draderix.chinachesstwo.ui.main.contract.OfficeContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

/**
 * Hands each list to the view's matching callback, a failure to showErrorTip.
 */
public class OfficePresenter extends OfficeContract.Presenter {
    @Override
    public void getPhotoTextList(Map<String, Object> params) {
        call(mModel.getPhotoTextList(params), bean -> mView.returnPhotoTextList(bean));
    }

    @Override
    public void getOfficeList(Map<String, Object> params) {
        call(mModel.getOfficeList(params), bean -> mView.returnOfficeList(bean));
    }

    @Override
    public void getOfficeListBottom(Map<String, Object> params) {
        call(mModel.getOfficeListBottom(params), bean -> mView.returnOfficeBottomList(bean));
    }

    @Override
    public void getOfficeMoreList(Map<String, Object> params) {
        call(mModel.getOfficeMoreList(params), bean -> mView.returnOfficeMoreList(bean));
    }

    @Override
    public void getImageList(Map<String, Object> params) {
        call(mModel.getImageList(params), bean -> mView.returnImageList(bean));
    }

    /**
     * The type parameter carries each request's result type straight to its view callback, and the
     * Subscription that subscribe returns is passed to the inherited add.
     */
    private <T> void call(Observable<T> observable, Action1<T> onNext) {
        add(observable.subscribe(onNext, e -> mView.showErrorTip(e.getMessage())));
    }
}
