/*
 * Both methods pass the caller's parameter map straight to the matching Api request and return it
 * wrapped by Api.io. Results and failures are left to whoever subscribes, in practice
 * HomePresenter.
 */
package com.draderix.chinachesstwo.ui.main.model;

import com.draderix.chinachesstwo.api.Api;
import com.draderix.chinachesstwo.bean.BaseDataListBean;
import com.draderix.chinachesstwo.bean.BaseWordListBean;
import com.draderix.chinachesstwo.ui.main.contract.HomeContract;

import java.util.Map;

import rx.Observable;

/**
 * Update check and application-info report against the content server.
 */
public class HomeModel implements HomeContract.Model {
    @Override
    public Observable<BaseDataListBean> getAppUpdateInfo(Map<String, Object> params) {
        return Api.io(Api.getDefault().getAppUpdateInfo(params));
    }

    @Override
    public Observable<BaseWordListBean> putApplicationInfo(Map<String, Object> params) {
        return Api.io(Api.getDefault().putApplicationInfo(params));
    }
}
