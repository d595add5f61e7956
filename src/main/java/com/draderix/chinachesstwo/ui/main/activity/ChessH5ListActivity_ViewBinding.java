/*
 * Binds ChessH5ListActivity's title TextView and RecyclerView from the given root view and routes
 * debounced clicks on the back button to clickBack. unbind nulls those fields and detaches the
 * listener, after which the activity's bound views must not be used.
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

public class ChessH5ListActivity_ViewBinding implements Unbinder {
  private ChessH5ListActivity target;

  private View ivBackView;

  @UiThread
  public ChessH5ListActivity_ViewBinding(ChessH5ListActivity target) {
    // Looks up views under the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChessH5ListActivity_ViewBinding(final ChessH5ListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_chess_h5_list_title, "field 'tvTitle'", TextView.class);
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change breaks binding at once.
    target.rvSortRight = Utils.findRequiredViewAsType(source, R.id.rv_activity_chess_h5_list, "field 'rvSortRight'", RecyclerView.class);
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
    ChessH5ListActivity target = this.target;
    // Guards against a second unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvSortRight = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
