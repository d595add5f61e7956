/*
 * Binds the activity's list, text and player fields to their layout views by ID, and sends clicks
 * on the back icon to the activity's back method through a debouncing listener. unbind reverses
 * this, clearing the fields and detaching that listener.
 */
package com.draderix.chinachesstwo.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.chinachesstwo.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

/**
 * 绑定
 */
public class PlayVerticalListActivity_ViewBinding implements Unbinder {
    private PlayVerticalListActivity target;

    private View ivBackView;

    @UiThread
    public PlayVerticalListActivity_ViewBinding(PlayVerticalListActivity target) {
        // The one-argument form searches the window's decor view, which covers the whole content
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayVerticalListActivity_ViewBinding(final PlayVerticalListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the ID is missing or the view has another type, and the quoted
        // text names the field in that error.
        target.rvRectangle = Utils.findRequiredViewAsType(source, R.id.rv_activity_player_rectangle, "field 'rvRectangle'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_play_title, "field 'tvTitle'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_play_list_total_user, "field 'tvUser'", TextView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_play_list_total_collect, "field 'tvCollect'", TextView.class);
        target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        ivBackView = view;
        // The debouncing listener ignores quick repeated clicks, so back runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PlayVerticalListActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRectangle = null;
        target.tvTitle = null;
        target.tvUser = null;
        target.tvCollect = null;
        target.mNiceVideoPlayer = null;

        // The listener is detached so the retained view no longer points back to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
