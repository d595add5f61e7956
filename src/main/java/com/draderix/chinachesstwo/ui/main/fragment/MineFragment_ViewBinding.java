/*
 * Connects a MineFragment to its layout. The constructor finds each view by id in source, stores
 * five of them in the fragment's fields, and attaches a click listener to each clickable view that
 * calls the matching fragment method. Ten views get listeners, and each of those views is also
 * kept in a field of its own so unbind can detach it later. unbind nulls the five fragment fields,
 * then removes every listener, and may be called only once.
 */
package com.draderix.chinachesstwo.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.widget.ImageViewPlus;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the top of unbind relies on this.
   */
  private MineFragment target;

  private View recommendClickView;

  private View usernameClickView;

  private View headLogoClickView;

  private View cacheClickView;

  private View historyClickView;

  private View collectClickView;

  private View systemClickView;

  private View contactClickView;

  private View webClickView;

  private View userWebClickView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message;
    // castView then throws if the view is not a LinearLayout. The same view serves both the field
    // and the click binding.
    view = Utils.findRequiredView(source, R.id.ll_mine_recommend, "field 'llRecommend' and method 'showQuestion'");
    target.llRecommend = Utils.castView(view, R.id.ll_mine_recommend, "field 'llRecommend'", LinearLayout.class);
    recommendClickView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks until it re-enables itself on the next
    // main-thread pass. That flag is shared by all debounced listeners, so a quick double tap
    // calls showQuestion once and briefly blocks taps on the other rows too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_username, "field 'tvUsername' and method 'enterLoginFromUsername'");
    target.tvUsername = Utils.castView(view, R.id.tv_fragment_mine_username, "field 'tvUsername'", TextView.class);
    usernameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLoginFromUsername();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus_fragment_mine_head_logo, "field 'ivHeadLogo' and method 'enterLogin'");
    target.ivHeadLogo = Utils.castView(view, R.id.iv_plus_fragment_mine_head_logo, "field 'ivHeadLogo'", ImageViewPlus.class);
    headLogoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLogin();
      }
    });
    // tvVersion has no click method, so it is looked up and cast in one step and no listener field
    // is kept for it.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_fragment_mine_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_cache, "field 'tvCache' and method 'clickCache'");
    target.tvCache = Utils.castView(view, R.id.tv_fragment_mine_cache, "field 'tvCache'", TextView.class);
    cacheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCache();
      }
    });
    // The remaining rows have only click methods and no fragment fields, so each view is kept only
    // in its listener field.
    view = Utils.findRequiredView(source, R.id.ll_mine_private_history, "method 'enterHistory'");
    historyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_private_collect, "method 'enterCollect'");
    collectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_mine_system, "method 'showSystem'");
    systemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSystem();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_contact_qrcode, "method 'showContact'");
    contactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_private_web, "method 'enterInformation'");
    webClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterInformation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_user_web, "method 'enterRecommend'");
    userWebClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterRecommend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are cleared first so the fragment holds no view after unbind. Then each
    // stored view loses its listener, which also drops that listener's reference to target.
    target.llRecommend = null;
    target.tvUsername = null;
    target.ivHeadLogo = null;
    target.tvVersion = null;
    target.tvCache = null;

    recommendClickView.setOnClickListener(null);
    recommendClickView = null;
    usernameClickView.setOnClickListener(null);
    usernameClickView = null;
    headLogoClickView.setOnClickListener(null);
    headLogoClickView = null;
    cacheClickView.setOnClickListener(null);
    cacheClickView = null;
    historyClickView.setOnClickListener(null);
    historyClickView = null;
    collectClickView.setOnClickListener(null);
    collectClickView = null;
    systemClickView.setOnClickListener(null);
    systemClickView = null;
    contactClickView.setOnClickListener(null);
    contactClickView = null;
    webClickView.setOnClickListener(null);
    webClickView = null;
    userWebClickView.setOnClickListener(null);
    userWebClickView = null;
  }
}
