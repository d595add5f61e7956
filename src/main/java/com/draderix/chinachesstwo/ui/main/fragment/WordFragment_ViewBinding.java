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

/**
 * Links WordFragment's four view fields and seven click handlers to the inflated layout. unbind()
 * reverses every step.
 */
public class WordFragment_ViewBinding implements Unbinder {
  private WordFragment target;

  /**
   * Each clickable view is kept in its own field so unbind() can detach its listener later.
   */
  private View view7f090153;

  private View view7f090156;

  private View view7f090154;

  private View view7f0901b4;

  private View view7f0901b6;

  private View view7f0901b5;

  private View view7f0901b3;

  @UiThread
  public WordFragment_ViewBinding(final WordFragment target, View source) {
    this.target = target;

    View view;
    // These lookups throw if the id is missing from the layout or the view has the wrong type. The
    // message names the field that failed.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.rvWord = Utils.findRequiredViewAsType(source, R.id.rv_fragment_word, "field 'rvWord'", RecyclerView.class);
    target.rvFirst = Utils.findRequiredViewAsType(source, R.id.rv_fragment_first, "field 'rvFirst'", RecyclerView.class);
    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_fragment_home_bottom, "field 'rvBottom'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_first_study, "method 'clickFirstStudy'");
    view7f090153 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one is handled,
    // so a fast double tap doesn't open the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFirstStudy();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_old_study, "method 'clickOldStudy'");
    view7f090156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOldStudy();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_study_bottom, "method 'clickBottomStudy'");
    view7f090154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBottomStudy();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_home_card_one, "method 'clickChessRight'");
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChessRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_home_card_two, "method 'clickCardTwo'");
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCardTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_home_card_three, "method 'clickCardThree'");
    view7f0901b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCardThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_home_card_four, "method 'clickCardFour'");
    view7f0901b3 = view;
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
    WordFragment target = this.target;
    // A second unbind() fails here instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.rvWord = null;
    target.rvFirst = null;
    target.rvBottom = null;

    // The listeners capture target. Clearing them stops the views from keeping the fragment
    // reachable after unbinding.
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f090156.setOnClickListener(null);
    view7f090156 = null;
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;
    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
  }
}
