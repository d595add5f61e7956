/*
 * Maps the OfficeContract requests onto the Api service. The photo-text and image lists have their
 * own requests. The office, bottom and more lists all use getVideoList, each wrapped by Api.io.
 */
package com.draderix.chinachesstwo.ui.main.model;

import com.draderix.chinachesstwo.api.Api;
import com.draderix.chinachesstwo.bean.BaseWordListBean;
import com.draderix.chinachesstwo.ui.main.contract.OfficeContract;

import java.util.Map;

import rx.Observable;

/**
 * The three video lists are one video query; tutorials and pictures have their own.
 */
public class OfficeModel implements OfficeContract.Model {
    @Override
    public Observable<BaseWordListBean> getPhotoTextList(Map<String, Object> params) {
        return Api.io(Api.getDefault().getPhotoTextList(params));
    }

    @Override
    public Observable<BaseWordListBean> getOfficeList(Map<String, Object> params) {
        // Same request as getOfficeListBottom and getOfficeMoreList; only the parameters callers
        // pass, such as videoType, tell them apart.
        return Api.io(Api.getDefault().getVideoList(params));
    }

    @Override
    public Observable<BaseWordListBean> getOfficeListBottom(Map<String, Object> params) {
        return Api.io(Api.getDefault().getVideoList(params));
    }

    @Override
    public Observable<BaseWordListBean> getOfficeMoreList(Map<String, Object> params) {
        return Api.io(Api.getDefault().getVideoList(params));
    }

    @Override
    public Observable<BaseWordListBean> getImageList(Map<String, Object> params) {
        // Pictures use their own request, not the video query.
        return Api.io(Api.getDefault().getImageList(params));
    }
}
