package com.draderix.chinachesstwo.ui.main.adapter;

import android.content.Context;

import com.draderix.chinachesstwo.bean.OfficeDataBean;

import java.util.List;

/** Videos from the server: title, cover (imageFile), views and collects. Base of the other video lists. */
public class CollegeAdapter extends CoverAdapter<OfficeDataBean> {
    public CollegeAdapter(int layoutResId, List<OfficeDataBean> list, Context context) {
        super(layoutResId, list, context);
    }

    @Override
    protected String title(OfficeDataBean item) {
        return item.getTitle();
    }

    @Override
    protected String cover(OfficeDataBean item) {
        return item.getImageFile();
    }

    /** Empty for items without counts (tutorial pages, chess pictures). */
    @Override
    protected String count(OfficeDataBean item) {
        if (item.getTotalUser() == null) {
            return "";
        }
        return item.getTotalUser() + "人学习  " + item.getLoveUser() + "人收藏";
    }
}
