/*
 * Wires MainActivity's layout to its fields and its click handler. The constructor looks up each
 * view in the source tree, stores some in the activity's fields and gives others a debounced
 * listener. The clickable views are also kept here, so unbind can detach them. unbind clears
 * everything the constructor set, and it may run only once per binding.
 */
package com.ixtenix.kf.jinke2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtenix.kf.jinke2.R;

/**
 * Binds MainActivity's seven views and routes its six clickable views to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can remove the listener, since the activity holds no field for these six
   * views.
   */
  private View viewTvExchangeRole;

  private View viewTvExchangeBackground;

  private View viewLlSuit;

  private View viewTvSaveRole;

  private View viewIvStore;

  private View viewIvSetting;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no source view given, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the tree or the view is not of the given class, and the
    // quoted text names the field in that error.
    target.mIvRole = Utils.findRequiredViewAsType(source, R.id.iv_role, "field 'mIvRole'", ImageView.class);
    target.mLlBackGround = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'mLlBackGround'", LinearLayout.class);
    target.mSaveLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'mSaveLayout'", RelativeLayout.class);
    target.mIvSuitStatus = Utils.findRequiredViewAsType(source, R.id.iv_suit_status, "field 'mIvSuitStatus'", ImageView.class);
    target.mTvSuitStatus = Utils.findRequiredViewAsType(source, R.id.tv_suit_status, "field 'mTvSuitStatus'", TextView.class);
    target.mLlSuitLayout = Utils.findRequiredViewAsType(source, R.id.ll_suit_layout, "field 'mLlSuitLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The same local is reused for each clickable view; the field copy is what lasts beyond the
    // constructor.
    view = Utils.findRequiredView(source, R.id.tv_exchange_role, "method 'onViewClicked'");
    viewTvExchangeRole = view;
    // The debounced listener ignores a click that arrives before the main looper has run the
    // previous click's reset, so a double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the one handler can tell the six apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange_background, "method 'onViewClicked'");
    viewTvExchangeBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_suit, "method 'onViewClicked'");
    viewLlSuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_role, "method 'onViewClicked'");
    viewTvSaveRole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store, "method 'onViewClicked'");
    viewIvStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here, because target is set to null right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the activity no longer points at views of a destroyed window.
    target.mIvRole = null;
    target.mLlBackGround = null;
    target.mSaveLayout = null;
    target.mIvSuitStatus = null;
    target.mTvSuitStatus = null;
    target.mLlSuitLayout = null;
    target.mRecyclerView = null;

    // Each listener holds the activity through target, so the listeners are removed before the
    // view references are dropped.
    viewTvExchangeRole.setOnClickListener(null);
    viewTvExchangeRole = null;
    viewTvExchangeBackground.setOnClickListener(null);
    viewTvExchangeBackground = null;
    viewLlSuit.setOnClickListener(null);
    viewLlSuit = null;
    viewTvSaveRole.setOnClickListener(null);
    viewTvSaveRole = null;
    viewIvStore.setOnClickListener(null);
    viewIvStore = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
  }
}
