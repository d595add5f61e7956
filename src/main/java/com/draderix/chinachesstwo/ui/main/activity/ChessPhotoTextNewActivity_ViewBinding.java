/*
 * Binds a ChessPhotoTextNewActivity to its inflated views. It stores the RecyclerView with id
 * rv_fragment_model in the activity's rvHot field, and sends debounced clicks on iv_back to
 * clickBack. unbind reverses both steps.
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

public class ChessPhotoTextNewActivity_ViewBinding implements Unbinder {
  private ChessPhotoTextNewActivity target;

  private View ivBackView;

  @UiThread
  public ChessPhotoTextNewActivity_ViewBinding(ChessPhotoTextNewActivity target) {
    // With no explicit source, the window's decor view is the root that the required views are
    // looked up in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChessPhotoTextNewActivity_ViewBinding(final ChessPhotoTextNewActivity target, View source) {
    this.target = target;

    View view;
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_fragment_model, "field 'rvHot'", RecyclerView.class);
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
    ChessPhotoTextNewActivity target = this.target;
    // A cleared target marks the binding as spent, so a second unbind fails here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHot = null;

    // The listener is detached because it captures target, so the view would otherwise keep the
    // activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
