/*
 * Connects LoginActivity's window views to its fields and click methods. The privacy and
 * user-agreement texts each serve two uses: each is found once, cast into tvPrivateWeb or
 * tvUserWeb, and given a listener that calls clickPrivateWeb or clickUserWeb. The back image,
 * reset-password text and enter-register text only get listeners, for back, clickForgetPassword
 * and clickEnterReg. Every clicked view is held here so unbind can detach its listener; unbind
 * also nulls the two activity fields and throws if called again.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View clickPrivateWebView;

  private View clickUserWebView;

  private View backView;

  private View clickForgetPasswordView;

  private View clickEnterRegView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the exception for a missing id
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.tv_activity_login_private_web, "field 'tvPrivateWeb' and method 'clickPrivateWeb'");
    // castView reuses the view already found instead of looking it up again, and throws if it is
    // not a TextView.
    target.tvPrivateWeb = Utils.castView(view, R.id.tv_activity_login_private_web, "field 'tvPrivateWeb'", TextView.class);
    clickPrivateWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrivateWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_login_user_web, "field 'tvUserWeb' and method 'clickUserWeb'");
    target.tvUserWeb = Utils.castView(view, R.id.tv_activity_login_user_web, "field 'tvUserWeb'", TextView.class);
    clickUserWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The reset-password text is routed to clickForgetPassword.
    view = Utils.findRequiredView(source, R.id.tv_activity_login_reset_password, "method 'clickForgetPassword'");
    clickForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickForgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_login_enter_register, "method 'clickEnterReg'");
    clickEnterRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnterReg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is copied to a local before the field is nulled, so the activity's fields can still
    // be cleared below.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrivateWeb = null;
    target.tvUserWeb = null;

    clickPrivateWebView.setOnClickListener(null);
    clickPrivateWebView = null;
    clickUserWebView.setOnClickListener(null);
    clickUserWebView = null;
    backView.setOnClickListener(null);
    backView = null;
    clickForgetPasswordView.setOnClickListener(null);
    clickForgetPasswordView = null;
    clickEnterRegView.setOnClickListener(null);
    clickEnterRegView = null;
  }
}
