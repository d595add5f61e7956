/*
 * Adds nothing to CollegeAdapter, so its rows show title, imageFile cover and the learner and
 * collect counts.
 */
package com.draderix.chinachesstwo.ui.main.adapter;

import android.content.Context;

import com.draderix.chinachesstwo.bean.OfficeDataBean;

import java.util.List;

/** Videos in the home page's three-column grid. */
public class HomeCenterVideoAdapter extends CollegeAdapter {
    public HomeCenterVideoAdapter(int layoutResId, List<OfficeDataBean> list, Context context) {
        super(layoutResId, list, context);
    }
}
