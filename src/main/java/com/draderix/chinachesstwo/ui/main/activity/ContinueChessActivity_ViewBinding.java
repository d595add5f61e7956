/*
 * Binds a ContinueChessActivity to its views. The RecyclerView with id rv_activity_continue_chess
 * is stored in rvChess, and debounced clicks on iv_back call clickBack. unbind nulls the field and
 * removes the listener, and it may only run once.
 */
package com.draderix.chinachesstwo.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.chinachesstwo.R;

public class ContinueChessActivity_ViewBinding implements Unbinder {
  private ContinueChessActivity target;

  private View ivBackView;

  @UiThread
  public ContinueChessActivity_ViewBinding(ContinueChessActivity target) {
    // The decor view of the activity's window serves as the search root when no source view is
    // given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContinueChessActivity_ViewBinding(final ContinueChessActivity target, View source) {
    this.target = target;

    View view;
    // Finding the view is required, so a layout without this id or with a view of another type
    // fails when binding instead of leaving rvChess null.
    target.rvChess = Utils.findRequiredViewAsType(source, R.id.rv_activity_continue_chess, "field 'rvChess'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    ivBackView = view;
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
    ContinueChessActivity target = this.target;
    // target is set to null below, so this check turns a repeated unbind into an explicit
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChess = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
