/*
 * Shows chess pictures like the other video lists, but takes the cover from imageFilePath instead
 * of imageFile.
 */
package com.draderix.chinachesstwo.ui.main.adapter;

import android.content.Context;

import com.draderix.chinachesstwo.bean.OfficeDataBean;

import java.util.List;

/** Chess pictures: the picture itself (imageFilePath) is the cover. */
public class ChessPhotoAdapter extends CollegeAdapter {
    public ChessPhotoAdapter(int layoutResId, List<OfficeDataBean> list, Context context) {
        super(layoutResId, list, context);
    }

    @Override
    protected String cover(OfficeDataBean item) {
        return item.getImageFilePath();
    }
}
