/*
 * Gets the player screen's three video lists from the model. Each one goes through call, so a
 * result reaches the matching return callback on the view. An error sends its message to
 * showErrorTip, and every subscription is passed to add.
 */
package com.draderix.chinachesstwo.ui.main.presenter;

import com.draderix.chinachesstwo.ui.main.contract.OfficeMoreContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

/**
 * Hands each list to the view's matching callback, a failure to showErrorTip.
 */
public class OfficeMorePresenter extends OfficeMoreContract.Presenter {
    @Override
    public void getOfficeMoreList(Map<String, Object> params) {
        // The result goes only to returnOfficeMoreList, even though the model runs the same video
        // query for all three lists.
        call(mModel.getOfficeMoreList(params), bean -> mView.returnOfficeMoreList(bean));
    }

    @Override
    public void getOfficeDetailsList(Map<String, Object> params) {
        call(mModel.getOfficeDetailsList(params), bean -> mView.returnOfficeDetailsList(bean));
    }

    @Override
    public void getOfficeMoreBottomList(Map<String, Object> params) {
        call(mModel.getOfficeMoreBottomList(params), bean -> mView.returnOfficeMoreBottomList(bean));
    }

    /**
     * Subscribes with both a success and an error action; the subscription is handed to add
     * instead of being kept here.
     */
    private <T> void call(Observable<T> observable, Action1<T> onNext) {
        add(observable.subscribe(onNext, e -> mView.showErrorTip(e.getMessage())));
    }
}
