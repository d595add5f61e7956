/*
 * Defines the model-view-presenter contract for the extended office listing, covering the more
 * list, the details list and the more-bottom list. Each request takes a parameter map, and the
 * Model wraps the reply as an rx Observable of BaseWordListBean. The Presenter offers a void
 * method of the same name, and the View a matching return callback.
 */
package com.draderix.chinachesstwo.ui.main.contract;

import com.draderix.chinachesstwo.bean.BaseWordListBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface OfficeMoreContract {
    interface View extends BaseView {
        void returnOfficeMoreList(BaseWordListBean bean);

        void returnOfficeDetailsList(BaseWordListBean bean);

        void returnOfficeMoreBottomList(BaseWordListBean bean);
    }

    interface Model extends BaseModel {
        Observable<BaseWordListBean> getOfficeMoreList(Map<String, Object> params);

        Observable<BaseWordListBean> getOfficeDetailsList(Map<String, Object> params);

        Observable<BaseWordListBean> getOfficeMoreBottomList(Map<String, Object> params);
    }

    abstract class Presenter extends BasePresenter<OfficeMoreContract.View, OfficeMoreContract.Model> {
        public abstract void getOfficeMoreList(Map<String, Object> params);

        public abstract void getOfficeDetailsList(Map<String, Object> params);

        public abstract void getOfficeMoreBottomList(Map<String, Object> params);
    }
}
