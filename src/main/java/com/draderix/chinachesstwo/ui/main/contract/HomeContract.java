/*
 * Declares the model-view-presenter contract for the home screen. The Model turns a parameter map
 * into an rx Observable of a response bean, and the Presenter exposes matching request methods
 * that return nothing. The View declares a return callback for each result. Update info arrives as
 * BaseDataListBean and application info as BaseWordListBean.
 */
package com.draderix.chinachesstwo.ui.main.contract;

import com.draderix.chinachesstwo.bean.BaseDataListBean;
import com.draderix.chinachesstwo.bean.BaseWordListBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface HomeContract {
    interface View extends BaseView {
        void returnAppUpdateInfo(BaseDataListBean bean);

        void returnApplicationInfo(BaseWordListBean bean);
    }

    interface Model extends BaseModel {
        Observable<BaseDataListBean> getAppUpdateInfo(Map<String, Object> params);

        Observable<BaseWordListBean> putApplicationInfo(Map<String, Object> params);
    }

    abstract class Presenter extends BasePresenter<HomeContract.View, HomeContract.Model> {
        public abstract void getAppUpdateInfo(Map<String, Object> params);

        public abstract void putApplicationInfo(Map<String, Object> params);
    }
}
