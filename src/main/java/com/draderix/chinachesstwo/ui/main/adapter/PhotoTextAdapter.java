package com.draderix.chinachesstwo.ui.main.adapter;

import android.content.Context;

import com.draderix.chinachesstwo.bean.OfficeDataBean;

import java.util.List;

/** Picture-and-text tutorials (title; no cover of their own, so the placeholder shows). */
public class PhotoTextAdapter extends CollegeAdapter {
    public PhotoTextAdapter(int layoutResId, List<OfficeDataBean> list, Context context) {
        super(layoutResId, list, context);
    }
}
