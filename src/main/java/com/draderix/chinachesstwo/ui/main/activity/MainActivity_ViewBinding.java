/*
 * Binds the MainActivity bottom menu. Each of the five menu entries has an icon ImageView, a
 * TextView label and a RelativeLayout row. Each row is both stored in a field and wired with a
 * debounced click to its change...Icon method. The root FrameLayout is bound as flRoot. The five
 * row views are also kept privately, so that unbind can detach their listeners after it nulls all
 * sixteen activity fields. unbind runs once. A second call throws IllegalStateException.
 */
package com.draderix.chinachesstwo.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.chinachesstwo.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The row views are kept here, separate from the activity fields. unbind nulls target.rlOne and
   * the other row fields first, but still needs these references to remove the click listeners.
   */
  private View rlOneView;

  private View rlThreeView;

  private View rlDataView;

  private View rlMarketView;

  private View rlPkView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view of the window is the default root in which all menu views are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and checks the type. A missing id or a view of another class stops
    // binding with an exception that names the field.
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_one, "field 'ivHome'", ImageView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_three, "field 'ivMine'", ImageView.class);
    target.ivData = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_data, "field 'ivData'", ImageView.class);
    target.ivMarket = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_market, "field 'ivMarket'", ImageView.class);
    target.ivPk = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_pk, "field 'ivPk'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_one, "field 'tvHome'", TextView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_three, "field 'tvMine'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_data, "field 'tvData'", TextView.class);
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_market, "field 'tvMarket'", TextView.class);
    target.tvPk = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_pk, "field 'tvPk'", TextView.class);
    // One lookup serves both the rlOne field and the changeHomeIcon click, so the description
    // string names both.
    view = Utils.findRequiredView(source, R.id.rl_main_menu_one, "field 'rlOne' and method 'changeHomeIcon'");
    // castView checks that the view already found is a RelativeLayout before it is assigned. A
    // different view type fails here.
    target.rlOne = Utils.castView(view, R.id.rl_main_menu_one, "field 'rlOne'", RelativeLayout.class);
    rlOneView = view;
    // DebouncingOnClickListener lets a rapid second tap through only after the first click has
    // been handled, so a quick double tap on a row runs changeHomeIcon once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeHomeIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_menu_three, "field 'rlThree' and method 'changeMineIcon'");
    target.rlThree = Utils.castView(view, R.id.rl_main_menu_three, "field 'rlThree'", RelativeLayout.class);
    rlThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMineIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_menu_data, "field 'rlData' and method 'changeDataIcon'");
    target.rlData = Utils.castView(view, R.id.rl_main_menu_data, "field 'rlData'", RelativeLayout.class);
    rlDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeDataIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_menu_market, "field 'rlMarket' and method 'changeMarketIcon'");
    target.rlMarket = Utils.castView(view, R.id.rl_main_menu_market, "field 'rlMarket'", RelativeLayout.class);
    rlMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMarketIcon();
      }
    });
    // This row calls changePKIcon, spelled with capital PK, while its fields use Pk.
    view = Utils.findRequiredView(source, R.id.rl_main_menu_pk, "field 'rlPk' and method 'changePKIcon'");
    target.rlPk = Utils.castView(view, R.id.rl_main_menu_pk, "field 'rlPk'", RelativeLayout.class);
    rlPkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePKIcon();
      }
    });
    // flRoot gets no click handler and therefore needs no private view reference or listener
    // cleanup in unbind.
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a later unbind call hit the check above.
    this.target = null;

    target.ivHome = null;
    target.ivMine = null;
    target.ivData = null;
    target.ivMarket = null;
    target.ivPk = null;
    target.tvHome = null;
    target.tvMine = null;
    target.tvData = null;
    target.tvMarket = null;
    target.tvPk = null;
    target.rlOne = null;
    target.rlThree = null;
    target.rlData = null;
    target.rlMarket = null;
    target.rlPk = null;
    target.flRoot = null;

    // The listeners are removed because each one captures target. Leaving them attached would keep
    // the activity reachable from the views.
    rlOneView.setOnClickListener(null);
    rlOneView = null;
    rlThreeView.setOnClickListener(null);
    rlThreeView = null;
    rlDataView.setOnClickListener(null);
    rlDataView = null;
    rlMarketView.setOnClickListener(null);
    rlMarketView = null;
    rlPkView.setOnClickListener(null);
    rlPkView = null;
  }
}
