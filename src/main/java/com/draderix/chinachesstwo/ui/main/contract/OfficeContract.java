/*
 * Defines the model-view-presenter contract for the office screens, with five requests that each
 * carry a parameter map and each yield BaseWordListBean. For each request the Model returns an rx
 * Observable, the Presenter has a void method of the same name, and the View has a return callback
 * for the result. Only the bottom list is named differently: it is getOfficeListBottom on the
 * Model and Presenter but returnOfficeBottomList on the View.
 */
package com.draderix.chinachesstwo.ui.main.contract;

import com.draderix.chinachesstwo.bean.BaseWordListBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface OfficeContract {
    interface View extends BaseView {
        void returnPhotoTextList(BaseWordListBean bean);

        void returnOfficeList(BaseWordListBean bean);

        void returnOfficeBottomList(BaseWordListBean bean);

        void returnOfficeMoreList(BaseWordListBean bean);

        void returnImageList(BaseWordListBean bean);
    }

    interface Model extends BaseModel {
        Observable<BaseWordListBean> getPhotoTextList(Map<String, Object> params);

        Observable<BaseWordListBean> getOfficeList(Map<String, Object> params);

        Observable<BaseWordListBean> getOfficeListBottom(Map<String, Object> params);

        Observable<BaseWordListBean> getOfficeMoreList(Map<String, Object> params);

        Observable<BaseWordListBean> getImageList(Map<String, Object> params);
    }

    abstract class Presenter extends BasePresenter<OfficeContract.View, OfficeContract.Model> {
        public abstract void getPhotoTextList(Map<String, Object> params);

        public abstract void getOfficeList(Map<String, Object> params);

        public abstract void getOfficeListBottom(Map<String, Object> params);

        public abstract void getOfficeMoreList(Map<String, Object> params);

        public abstract void getImageList(Map<String, Object> params);
    }
}
