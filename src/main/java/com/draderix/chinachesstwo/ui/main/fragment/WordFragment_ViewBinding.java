/*
 * Connects WordFragment to its inflated layout. The constructor assigns four views to fragment
 * fields and attaches debouncing click listeners to seven views, each calling one of the
 * fragment's @OnClick methods. Each clickable view is kept in its own field so unbind can detach
 * its listener later. unbind clears target before anything else, so a second call throws
 * IllegalStateException instead of touching views that are already released.
 */
package com.draderix.chinachesstwo.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.chinachesstwo.R;
import com.youth.banner.Banner;

public class WordFragment_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as already cleared.
   */
  private WordFragment target;

  /**
   * Each of these views is kept only so unbind can remove the listener set on it.
   */
  private View llFirstStudyView;

  private View llOldStudyView;

  private View llBottomStudyView;

  private View rlCardOneView;

  private View rlCardTwoView;

  private View rlCardThreeView;

  private View rlCardFourView;

  @UiThread
  public WordFragment_ViewBinding(final WordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has a different view type. The quoted
    // field name goes into that exception's message.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.rvWord = Utils.findRequiredViewAsType(source, R.id.rv_fragment_word, "field 'rvWord'", RecyclerView.class);
    target.rvFirst = Utils.findRequiredViewAsType(source, R.id.rv_fragment_first, "field 'rvFirst'", RecyclerView.class);
    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_fragment_home_bottom, "field 'rvBottom'", RecyclerView.class);
    // The quoted method name identifies the handler in the exception thrown if the view is absent.
    view = Utils.findRequiredView(source, R.id.ll_fragment_first_study, "method 'clickFirstStudy'");
    llFirstStudyView = view;
    // DebouncingOnClickListener ignores a further click until the first one has been handled, so a
    // quick double tap starts the target activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFirstStudy();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_old_study, "method 'clickOldStudy'");
    llOldStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOldStudy();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_study_bottom, "method 'clickBottomStudy'");
    llBottomStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBottomStudy();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_home_card_one, "method 'clickChessRight'");
    rlCardOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChessRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_home_card_two, "method 'clickCardTwo'");
    rlCardTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCardTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_home_card_three, "method 'clickCardThree'");
    rlCardThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCardThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_home_card_four, "method 'clickCardFour'");
    rlCardFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCardFour();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so that this.target can be nulled before the fields are cleared.
    WordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the old view hierarchy be released after unbinding.
    target.mBanner = null;
    target.rvWord = null;
    target.rvFirst = null;
    target.rvBottom = null;

    // Removing each listener drops the reference it holds to the fragment. The view field is then
    // nulled.
    llFirstStudyView.setOnClickListener(null);
    llFirstStudyView = null;
    llOldStudyView.setOnClickListener(null);
    llOldStudyView = null;
    llBottomStudyView.setOnClickListener(null);
    llBottomStudyView = null;
    rlCardOneView.setOnClickListener(null);
    rlCardOneView = null;
    rlCardTwoView.setOnClickListener(null);
    rlCardTwoView = null;
    rlCardThreeView.setOnClickListener(null);
    rlCardThreeView = null;
    rlCardFourView.setOnClickListener(null);
    rlCardFourView = null;
  }
}
