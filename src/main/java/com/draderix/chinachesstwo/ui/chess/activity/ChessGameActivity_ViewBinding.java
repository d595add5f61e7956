/*
 * Connects the activity's fields and click handlers to views found under a root view. The
 * constructor looks up the board and the status text and wires the back and restart clicks,
 * failing at once when a required id is missing; unbind undoes all of it and may run only once.
 */
package com.draderix.chinachesstwo.ui.chess.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.ui.chess.widget.ChessBoardView;

/**
 * Binds the board and the status text and sends back and restart clicks to the activity.
 */
public class ChessGameActivity_ViewBinding implements Unbinder {
  private ChessGameActivity target;

  private View viewBack;

  private View viewRestart;

  @UiThread
  public ChessGameActivity_ViewBinding(ChessGameActivity target) {
    // Using the window's decor view as root finds the views anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChessGameActivity_ViewBinding(final ChessGameActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description when the id is missing or the view has another type, so a
    // layout mismatch shows up at bind time.
    target.board = Utils.findRequiredViewAsType(source, R.id.chess_board, "field 'board'", ChessBoardView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_chess_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_chess_back, "method 'clickBack'");
    // Kept so unbind can detach the listener later.
    viewBack = view;
    // The debouncing listener ignores a click that follows another too closely, so a fast double
    // tap does not run clickBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chess_restart, "method 'clickRestart'");
    viewRestart = view;
    // Same debouncing for restart, so one tap resets the board once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRestart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChessGameActivity target = this.target;
    // A second unbind throws instead of working on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.board = null;
    target.tvStatus = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRestart.setOnClickListener(null);
    viewRestart = null;
  }
}
