package com.draderix.chinachesstwo.ui.main.adapter;

import android.content.Context;

import com.draderix.chinachesstwo.bean.OfficeDataBean;

import java.util.List;

/** Videos in the home page's bottom list, cover beside the text. */
public class CollegeCenterHorizontalVideoAdapter extends CollegeAdapter {
    public CollegeCenterHorizontalVideoAdapter(int layoutResId, List<OfficeDataBean> list, Context context) {
        super(layoutResId, list, context);
    }
}
