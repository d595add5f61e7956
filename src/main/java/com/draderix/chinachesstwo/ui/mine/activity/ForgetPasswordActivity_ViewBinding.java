/*
 * Wires three click targets in ForgetPasswordActivity's window to its back, clickPrivateWeb and
 * clickUserWeb methods. Each view is kept in a field so unbind can remove its listener.
 * findRequiredView throws, naming the view and method, when the id is absent from the layout.
 * unbind drops the target first, so a second call throws instead of clearing twice.
 */
package com.draderix.chinachesstwo.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.chinachesstwo.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View backView;

  private View clickPrivateWebView;

  private View clickUserWebView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Lookups start from the decor view, so the activity's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_activity_forget_password_back, "method 'back'");
    backView = view;
    // ButterKnife's debouncing listener ignores repeat clicks in quick succession, so a double tap
    // runs back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_forget_password_private_web, "method 'clickPrivateWeb'");
    clickPrivateWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrivateWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_forget_password_user_web, "method 'clickUserWeb'");
    clickUserWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserWeb();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
    clickPrivateWebView.setOnClickListener(null);
    clickPrivateWebView = null;
    clickUserWebView.setOnClickListener(null);
    clickUserWebView = null;
  }
}
