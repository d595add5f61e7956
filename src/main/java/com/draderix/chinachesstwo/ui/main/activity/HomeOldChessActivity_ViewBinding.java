/*
 * Binds a HomeOldChessActivity to its layout. The RecyclerView with id rv_activity_continue_chess
 * goes into rvChess, and debounced clicks on iv_back call clickBack. unbind clears both and throws
 * if it is called a second time.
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

public class HomeOldChessActivity_ViewBinding implements Unbinder {
  private HomeOldChessActivity target;

  private View ivBackView;

  @UiThread
  public HomeOldChessActivity_ViewBinding(HomeOldChessActivity target) {
    // Looks views up under the window's decor view when no explicit source view is supplied.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeOldChessActivity_ViewBinding(final HomeOldChessActivity target, View source) {
    this.target = target;

    View view;
    // This activity uses the same RecyclerView id as ContinueChessActivity, though in a different
    // layout, activity_old_chess.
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
    HomeOldChessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChess = null;

    ivBackView.setOnClickListener(null);
    // Dropping the stored view reference after removing its listener means the binding keeps
    // neither the activity nor the view alive.
    ivBackView = null;
  }
}
