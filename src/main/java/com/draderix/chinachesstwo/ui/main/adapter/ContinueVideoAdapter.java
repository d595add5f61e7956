package com.draderix.chinachesstwo.ui.main.adapter;

import android.content.Context;

import com.draderix.chinachesstwo.bean.OfficeDataBean;

import java.util.List;

/** Videos in a list row, cover beside the text. */
public class ContinueVideoAdapter extends CollegeAdapter {
    public ContinueVideoAdapter(int layoutResId, List<OfficeDataBean> list, Context context) {
        super(layoutResId, list, context);
    }
}
