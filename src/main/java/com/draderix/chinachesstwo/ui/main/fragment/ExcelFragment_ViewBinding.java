/*
 * Connects an ExcelFragment to its inflated layout. The constructor looks up the two RecyclerViews
 * and two Buttons by id and stores them in the fragment's fields. It wires the two tab buttons and
 * the clear text to clickHistory, clickCollect and clickClean. unbind reverses this, clearing the
 * fragment's fields and removing the click listeners so the views no longer reach the fragment.
 */
package com.draderix.chinachesstwo.ui.main.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.chinachesstwo.R;

public class ExcelFragment_ViewBinding implements Unbinder {
  private ExcelFragment target;

  /**
   * These views are kept so that unbind can remove their listeners. The clear text has no field on
   * the fragment, so tvClearView is its only reference.
   */
  private View btnHistoryView;

  private View btnCollectView;

  private View tvClearView;

  @UiThread
  public ExcelFragment_ViewBinding(final ExcelFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from the layout, and the description string
    // names the field or method the view was meant for.
    target.rvSortRight = Utils.findRequiredViewAsType(source, R.id.rv_sort_right, "field 'rvSortRight'", RecyclerView.class);
    target.rvSortCollectRight = Utils.findRequiredViewAsType(source, R.id.rv_sort_collect_right, "field 'rvSortCollectRight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_fragment_history_list, "field 'btnHistory' and method 'clickHistory'");
    target.btnHistory = Utils.castView(view, R.id.btn_fragment_history_list, "field 'btnHistory'", Button.class);
    btnHistoryView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fragment_history_collect_list, "field 'btnCollect' and method 'clickCollect'");
    target.btnCollect = Utils.castView(view, R.id.btn_fragment_history_collect_list, "field 'btnCollect'", Button.class);
    btnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_history_collect_clear, "method 'clickClean'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickClean();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcelFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSortRight = null;
    target.rvSortCollectRight = null;
    target.btnHistory = null;
    target.btnCollect = null;

    btnHistoryView.setOnClickListener(null);
    btnHistoryView = null;
    btnCollectView.setOnClickListener(null);
    btnCollectView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
