package com.draderix.chinachesstwo.api;

import com.draderix.chinachesstwo.bean.BaseDataListBean;
import com.draderix.chinachesstwo.bean.BaseWordListBean;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * Endpoints of the content server; the screens' params maps go out as query parameters.
 */
public interface ApiService {
    /** Videos by videoType (or type), at most queryNumber. */
    @GET("video/list")
    Observable<BaseWordListBean> getVideoList(@QueryMap Map<String, Object> params);

    /** Picture-text tutorials by type 1 or 2. */
    @GET("photoText/list")
    Observable<BaseWordListBean> getPhotoTextList(@QueryMap Map<String, Object> params);

    /** Chess pictures by type 1 or 2. */
    @GET("image/list")
    Observable<BaseWordListBean> getImageList(@QueryMap Map<String, Object> params);

    @GET("app/update")
    Observable<BaseDataListBean> getAppUpdateInfo(@QueryMap Map<String, Object> params);

    @POST("app/info")
    Observable<BaseWordListBean> putApplicationInfo(@QueryMap Map<String, Object> params);
}
