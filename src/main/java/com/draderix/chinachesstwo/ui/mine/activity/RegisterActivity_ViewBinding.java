/*
 * Binds RegisterActivity's privacy and user-agreement texts to the tvPrivateWeb and tvUserWeb
 * fields and to clickPrivateWeb and clickUserWeb, and its back image to back. All three clickable
 * views are also stored in this binding, so unbind can still detach their listeners after it has
 * nulled the activity fields.
 */
package com.draderix.chinachesstwo.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.chinachesstwo.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View clickPrivateWebView;

  private View clickUserWebView;

  private View backView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the message names both, so a
    // missing id points at either use.
    view = Utils.findRequiredView(source, R.id.tv_activity_register_private_web, "field 'tvPrivateWeb' and method 'clickPrivateWeb'");
    target.tvPrivateWeb = Utils.castView(view, R.id.tv_activity_register_private_web, "field 'tvPrivateWeb'", TextView.class);
    clickPrivateWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrivateWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_register_user_web, "field 'tvUserWeb' and method 'clickUserWeb'");
    target.tvUserWeb = Utils.castView(view, R.id.tv_activity_register_user_web, "field 'tvUserWeb'", TextView.class);
    clickUserWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_register_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup makes a second unbind fail at the check above rather than
    // touch views it has already cleared.
    this.target = null;

    // These activity fields become null here and must not be read after unbind.
    target.tvPrivateWeb = null;
    target.tvUserWeb = null;

    clickPrivateWebView.setOnClickListener(null);
    clickPrivateWebView = null;
    clickUserWebView.setOnClickListener(null);
    clickUserWebView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
