/*
 * Fills HistoryMineActivity's tvTitle and routes taps on the back image to clickBack. The back
 * view is kept only so unbind can detach its listener. unbind also nulls tvTitle in the activity,
 * so that field must not be used afterwards.
 */
package com.draderix.chinachesstwo.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.chinachesstwo.R;

public class HistoryMineActivity_ViewBinding implements Unbinder {
  private HistoryMineActivity target;

  private View clickBackView;

  @UiThread
  public HistoryMineActivity_ViewBinding(HistoryMineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryMineActivity_ViewBinding(final HistoryMineActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_mine_host_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_mine_host_back, "method 'clickBack'");
    clickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryMineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    clickBackView.setOnClickListener(null);
    clickBackView = null;
  }
}
