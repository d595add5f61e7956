/*
 * Serves the player screen. Each method forwards its parameter map to Api's getVideoList, wrapped
 * by Api.io, so the three lists can differ only by the parameters the caller puts in.
 */
package com.draderix.chinachesstwo.ui.main.model;

import com.draderix.chinachesstwo.api.Api;
import com.draderix.chinachesstwo.bean.BaseWordListBean;
import com.draderix.chinachesstwo.ui.main.contract.OfficeMoreContract;

import java.util.Map;

import rx.Observable;

/**
 * All three lists of the player screen are the video query.
 */
public class OfficeMoreModel implements OfficeMoreContract.Model {
    @Override
    public Observable<BaseWordListBean> getOfficeMoreList(Map<String, Object> params) {
        return Api.io(Api.getDefault().getVideoList(params));
    }

    @Override
    public Observable<BaseWordListBean> getOfficeDetailsList(Map<String, Object> params) {
        // The same query as the other two; callers tell the lists apart only through params.
        return Api.io(Api.getDefault().getVideoList(params));
    }

    @Override
    public Observable<BaseWordListBean> getOfficeMoreBottomList(Map<String, Object> params) {
        return Api.io(Api.getDefault().getVideoList(params));
    }
}
