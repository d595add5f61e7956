/*
 * Lists collected videos. Title and cover come from the bean, and the count line shows when the
 * video was collected, using the date format kept in HistoryListAdapter.
 */
package com.draderix.chinachesstwo.ui.main.adapter;

import android.content.Context;

import com.draderix.chinachesstwo.bean.BaseTextCollectBean;

import java.util.List;

/** Collected videos: title, cover (path) and when it was collected. */
public class HistoryCollectListAdapter extends CoverAdapter<BaseTextCollectBean> {
    public HistoryCollectListAdapter(int layoutResId, List<BaseTextCollectBean> list, Context context) {
        super(layoutResId, list, context);
    }

    @Override
    protected String title(BaseTextCollectBean item) {
        return item.getTitle();
    }

    @Override
    protected String cover(BaseTextCollectBean item) {
        return item.getPath();
    }

    @Override
    protected String count(BaseTextCollectBean item) {
        // Shares TIME with the watch history, so both lists show the time as year-month-day
        // hours:minutes.
        return "收藏于 " + HistoryListAdapter.TIME.format(item.getTime());
    }
}
