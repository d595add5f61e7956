/*
 * Connects ChessPhotoTextActivity to its layout. The grid RecyclerView is looked up by id. The
 * history and collect buttons are stored in fields and given debounced click listeners that call
 * clickHistory and clickCollect, and the back image calls clickBack. The three clickable views are
 * also kept in fields of this binding so unbind can detach their listeners; unbind also nulls the
 * activity's view fields and refuses to run twice.
 */
package com.draderix.chinachesstwo.ui.main.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.chinachesstwo.R;

public class ChessPhotoTextActivity_ViewBinding implements Unbinder {
  private ChessPhotoTextActivity target;

  private View btnHistoryView;

  private View btnCollectView;

  private View ivBackView;

  @UiThread
  public ChessPhotoTextActivity_ViewBinding(ChessPhotoTextActivity target) {
    // Resolves every id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChessPhotoTextActivity_ViewBinding(final ChessPhotoTextActivity target, View source) {
    this.target = target;

    View view;
    target.rvSortRight = Utils.findRequiredViewAsType(source, R.id.rv_sort_right, "field 'rvSortRight'", RecyclerView.class);
    // One lookup serves both the field and the click method: findRequiredView fails if the id is
    // absent, and castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_fragment_history_list, "field 'btnHistory' and method 'clickHistory'");
    target.btnHistory = Utils.castView(view, R.id.btn_fragment_history_list, "field 'btnHistory'", Button.class);
    btnHistoryView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a fast double tap runs
    // clickHistory and its refresh once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fragment_history_collect_list, "field 'btnCollect' and method 'clickCollect'");
    target.btnCollect = Utils.castView(view, R.id.btn_fragment_history_collect_list, "field 'btnCollect'", Button.class);
    btnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCollect();
      }
    });
    // iv_back has no field on the activity, so only this binding holds it, for unbind.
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
    ChessPhotoTextActivity target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSortRight = null;
    target.btnHistory = null;
    target.btnCollect = null;

    // Listeners are detached through the stored views rather than the activity fields, since the
    // back view has no activity field.
    btnHistoryView.setOnClickListener(null);
    btnHistoryView = null;
    btnCollectView.setOnClickListener(null);
    btnCollectView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
