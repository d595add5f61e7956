/*
 * Defines the model-view-presenter contract for the splash screen, covering the splash advert,
 * common settings and pay status requests. Each is sent with a parameter map and answered with
 * BaseDataListBean. The Model returns each reply as an rx Observable and the Presenter has a void
 * method per request. The View callbacks are named by data rather than by request, as with
 * getSettingCommonInfo against returnCommonData.
 */
package com.draderix.chinachesstwo.ui.main.contract;

import com.draderix.chinachesstwo.bean.BaseDataListBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface SplashContract {
    interface View extends BaseView {
        void returnSplashAdvertData(BaseDataListBean bean);

        void returnCommonData(BaseDataListBean bean);

        void returnPayStatusInfo(BaseDataListBean bean);
    }

    interface Model extends BaseModel {
        Observable<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> params);

        Observable<BaseDataListBean> getSettingCommonInfo(Map<String, Object> params);

        Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> params);
    }

    abstract class Presenter extends BasePresenter<SplashContract.View, SplashContract.Model> {
        public abstract void getSplashAdvertInfo(Map<String, Object> params);

        public abstract void getSettingCommonInfo(Map<String, Object> params);

        public abstract void getPayStatusInfo(Map<String, Object> params);
    }
}
