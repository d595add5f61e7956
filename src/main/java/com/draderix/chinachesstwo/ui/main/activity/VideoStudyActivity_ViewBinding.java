/*
 * Binds VideoStudyActivity to its layout. The constructor looks up the title and list views by id
 * and stores them in the activity's fields. It also wires the back button to clickBack. unbind
 * clears these fields and the click listener, and may run only once per binding.
 */
package com.draderix.chinachesstwo.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.chinachesstwo.R;

public class VideoStudyActivity_ViewBinding implements Unbinder {
  private VideoStudyActivity target;

  private View clickBackView;

  @UiThread
  public VideoStudyActivity_ViewBinding(VideoStudyActivity target) {
    // Uses the window's decor view as the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoStudyActivity_ViewBinding(final VideoStudyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or of another type; the quoted name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_video_study_title, "field 'tvTitle'", TextView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_activity_video_study, "field 'rvVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_video_study_back, "method 'clickBack'");
    clickBackView = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so
    // clickBack is not run twice by a double tap.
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
    VideoStudyActivity target = this.target;
    // A second unbind fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvVideo = null;

    // The listener is removed as well, since it holds the activity through target.
    clickBackView.setOnClickListener(null);
    clickBackView = null;
  }
}
