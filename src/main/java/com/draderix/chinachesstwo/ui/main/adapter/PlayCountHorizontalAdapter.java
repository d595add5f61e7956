/*
 * Binds like CollegeAdapter with no changes: title, imageFile cover and the learner and collect
 * line.
 */
package com.draderix.chinachesstwo.ui.main.adapter;

import android.content.Context;

import com.draderix.chinachesstwo.bean.OfficeDataBean;

import java.util.List;

/** Videos in the player's horizontal strip. */
public class PlayCountHorizontalAdapter extends CollegeAdapter {
    public PlayCountHorizontalAdapter(int layoutResId, List<OfficeDataBean> list, Context context) {
        super(layoutResId, list, context);
    }
}
