/*
 * Binds every row the same way. convert writes title and count text and loads the cover URL
 * through Glide, and subclasses only choose which item fields supply the three strings.
 */
package com.draderix.chinachesstwo.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.chinachesstwo.R;

import java.util.List;

/**
 * Base of the list adapters: every item layout holds a cover (iv_item_cover, loaded with Glide),
 * a title (tv_item_title) and a count line (tv_item_count).
 */
public abstract class CoverAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final Context context;
    /**
     * One options object per adapter; every cover is center-cropped, and icon_default_more shows
     * while loading and when loading fails.
     */
    private final RequestOptions options = new RequestOptions().centerCrop()
            .placeholder(R.drawable.icon_default_more).error(R.drawable.icon_default_more);

    public CoverAdapter(int layoutResId, List<T> list, Context context) {
        super(layoutResId, list);
        this.context = context;
    }

    protected abstract String title(T item);

    protected abstract String cover(T item);

    protected abstract String count(T item);

    /**
     * Runs for each row as it is bound, so recycled rows always get fresh text and a new image
     * request.
     */
    @Override
    protected void convert(BaseViewHolder helper, T item) {
        helper.setText(R.id.tv_item_title, title(item));
        helper.setText(R.id.tv_item_count, count(item));
        ImageView cover = helper.getView(R.id.iv_item_cover);
        Glide.with(context).load(cover(item)).apply(options).into(cover);
    }
}
