/*
 * Binds rvHot in a HotVideoFragment to the rv_fragment_model view inside source, failing if that
 * view is missing or is not a RecyclerView; unbind clears the field again.
 */
package com.draderix.chinachesstwo.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draderix.chinachesstwo.R;

public class HotVideoFragment_ViewBinding implements Unbinder {
  private HotVideoFragment target;

  @UiThread
  public HotVideoFragment_ViewBinding(HotVideoFragment target, View source) {
    this.target = target;

    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_fragment_model, "field 'rvHot'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotVideoFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHot = null;
  }
}
