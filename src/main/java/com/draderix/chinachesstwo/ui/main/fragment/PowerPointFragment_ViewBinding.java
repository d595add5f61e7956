/*
 * Connects PowerPointFragment to its layout by finding the RecyclerView and assigning it to rvHot,
 * then clears that field on unbind, which may run only once.
 */
package com.draderix.chinachesstwo.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draderix.chinachesstwo.R;

public class PowerPointFragment_ViewBinding implements Unbinder {
  private PowerPointFragment target;

  @UiThread
  public PowerPointFragment_ViewBinding(PowerPointFragment target, View source) {
    this.target = target;

    // Fails if the id is missing or the view found is not a RecyclerView.
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_fragment_model, "field 'rvHot'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerPointFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHot = null;
  }
}
