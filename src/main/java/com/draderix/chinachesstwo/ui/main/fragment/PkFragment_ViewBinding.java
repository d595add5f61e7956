/*
 * Connects PkFragment to its inflated layout: the constructor finds the start button and three
 * images, stores the button in the fragment, and gives all four a listener that calls clickGame.
 * The views are kept in fields so unbind can detach those listeners and drop every reference, and
 * unbind may run only once.
 */
package com.draderix.chinachesstwo.ui.main.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.chinachesstwo.R;

public class PkFragment_ViewBinding implements Unbinder {
  private PkFragment target;

  private View btnStartView;

  private View ivStartOneView;

  private View ivStartTwoView;

  private View ivStartThreeView;

  @UiThread
  public PkFragment_ViewBinding(final PkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, so the layout must
    // contain all four ids.
    view = Utils.findRequiredView(source, R.id.btn_fragment_pk_start, "field 'btnStart' and method 'clickGame'");
    target.btnStart = Utils.castView(view, R.id.btn_fragment_pk_start, "field 'btnStart'", Button.class);
    btnStartView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a fast double
    // tap does not start the splash screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGame();
      }
    });
    // The images are not stored in the fragment; their views are kept here only so unbind can
    // remove the listeners.
    view = Utils.findRequiredView(source, R.id.iv_fragment_pk_start_one, "method 'clickGame'");
    ivStartOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGame();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_pk_start_two, "method 'clickGame'");
    ivStartTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGame();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_pk_start_three, "method 'clickGame'");
    ivStartThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGame();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PkFragment target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStart = null;

    btnStartView.setOnClickListener(null);
    btnStartView = null;
    ivStartOneView.setOnClickListener(null);
    ivStartOneView = null;
    ivStartTwoView.setOnClickListener(null);
    ivStartTwoView = null;
    ivStartThreeView.setOnClickListener(null);
    ivStartThreeView = null;
  }
}
