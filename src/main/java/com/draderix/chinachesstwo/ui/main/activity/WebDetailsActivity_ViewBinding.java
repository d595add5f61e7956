/*
 * Connects WebDetailsActivity to its views. The title text and the web view are found by id and
 * written into the activity's fields, and the back image is made to call clickBack. unbind undoes
 * all of this and throws if it is called again.
 */
package com.draderix.chinachesstwo.ui.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.chinachesstwo.R;

public class WebDetailsActivity_ViewBinding implements Unbinder {
  private WebDetailsActivity target;

  private View clickBackView;

  @UiThread
  public WebDetailsActivity_ViewBinding(WebDetailsActivity target) {
    // The decor view is the root the ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebDetailsActivity_ViewBinding(final WebDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_web_title, "field 'tvTitle'", TextView.class);
    // Fails at once with an error naming webView if the layout lacks a WebView with this id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_activity_web, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_web_back, "method 'clickBack'");
    clickBackView = view;
    // Rapid repeat clicks are ignored by the debouncing listener, so finish is not triggered
    // twice.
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
    WebDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.tvTitle = null;
    target.webView = null;

    // Removing the listener drops its reference to the activity.
    clickBackView.setOnClickListener(null);
    clickBackView = null;
  }
}
