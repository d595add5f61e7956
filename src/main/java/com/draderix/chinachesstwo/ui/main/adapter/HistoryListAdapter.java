/*
 * Lists watched videos with title and cover path. The count line is replaced by the watch time,
 * formatted with TIME, which the collect list uses as well.
 */
package com.draderix.chinachesstwo.ui.main.adapter;

import android.content.Context;

import com.draderix.chinachesstwo.bean.BaseTextBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/** Watch history rows: title, cover (path) and when it was watched. */
public class HistoryListAdapter extends CoverAdapter<BaseTextBean> {
    /**
     * A single instance, package-visible so HistoryCollectListAdapter formats with it too; the
     * 24-hour pattern yields text like "yyyy-MM-dd HH:mm".
     */
    static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    public HistoryListAdapter(int layoutResId, List<BaseTextBean> list, Context context) {
        super(layoutResId, list, context);
    }

    @Override
    protected String title(BaseTextBean item) {
        return item.getTitle();
    }

    @Override
    protected String cover(BaseTextBean item) {
        return item.getPath();
    }

    @Override
    protected String count(BaseTextBean item) {
        return "观看于 " + TIME.format(item.getTime());
    }
}
