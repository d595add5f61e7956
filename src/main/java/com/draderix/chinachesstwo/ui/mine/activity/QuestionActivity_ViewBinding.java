/*
 * Injects tvTitle and tvText, each checked to be a TextView, and routes taps on the back image to
 * clickBack through a debouncing listener. unbind nulls both activity fields, detaches the back
 * listener and throws if the binding was already cleared, so the activity's text views are null
 * after it runs.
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

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  private View clickBackView;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    // Everything is looked up from the window's decor view, so the layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_text_page_title, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_activity_text_page_text, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_text_page_back, "method 'clickBack'");
    clickBackView = view;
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
    QuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvText = null;

    clickBackView.setOnClickListener(null);
    clickBackView = null;
  }
}
