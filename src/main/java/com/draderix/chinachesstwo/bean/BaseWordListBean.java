package com.draderix.chinachesstwo.bean;

import java.util.List;

/**
 * A list answer of the content server: code "200" on success and the items.
 */
public class BaseWordListBean {
    private String code;
    private List<OfficeDataBean> data;

    public String getCode() {
        return code;
    }

    public List<OfficeDataBean> getData() {
        return data;
    }
}
