/*
 * Connects ChessBitmapActivity's annotated members to its layout. The constructor looks up the
 * image view and the back button under the given root view, and gives the back button a debounced
 * click listener that calls clickBack. unbind drops those references and the listener, and it may
 * run only once per binding.
 */
package com.draderix.chinachesstwo.ui.main.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.chinachesstwo.R;

public class ChessBitmapActivity_ViewBinding implements Unbinder {
  private ChessBitmapActivity target;

  private View ivBackView;

  @UiThread
  public ChessBitmapActivity_ViewBinding(ChessBitmapActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChessBitmapActivity_ViewBinding(final ChessBitmapActivity target, View source) {
    this.target = target;

    View view;
    target.ivBitmap = Utils.findRequiredViewAsType(source, R.id.iv_activity_chess_bitmap, "field 'ivBitmap'", ImageView.class);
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
    ChessBitmapActivity target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBitmap = null;

    // Detaching the listener stops the back view from holding the activity through the anonymous
    // class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
