/*
 * Binds a NewsPdfActivity to its layout. The PDFView with id webview_activity_report_pdf goes into
 * pdfView, and debounced taps on iv_back call clickBack. unbind clears the field and the listener,
 * and it throws if the binding was already cleared.
 */
package com.draderix.chinachesstwo.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.draderix.chinachesstwo.R;

public class NewsPdfActivity_ViewBinding implements Unbinder {
  private NewsPdfActivity target;

  private View ivBackView;

  @UiThread
  public NewsPdfActivity_ViewBinding(NewsPdfActivity target) {
    // Uses the activity window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsPdfActivity_ViewBinding(final NewsPdfActivity target, View source) {
    this.target = target;

    View view;
    // The id is required and must be a PDFView. Any other type makes binding fail at once.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.webview_activity_report_pdf, "field 'pdfView'", PDFView.class);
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
    NewsPdfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;

    // Removing the listener drops its reference to target before the view reference is released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
