/*
 * Binds StoreDialog's ad container and routes btn_yes and btn_no clicks to its single
 * onViewClicked method. Both listeners pass the clicked view through, and onViewClicked tells the
 * buttons apart by id. The lookups throw if a required view is missing. Clicks are debounced, so a
 * rapid double tap does not fire twice.
 */
package com.ixtenix.kf.jinke2.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtenix.kf.jinke2.R;

public class StoreDialog_ViewBinding implements Unbinder {
  private StoreDialog target;

  private View view2131230768;

  private View view2131230767;

  @UiThread
  public StoreDialog_ViewBinding(StoreDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDialog_ViewBinding(final StoreDialog target, View source) {
    this.target = target;

    View view;
    target.mAdLayout = Utils.findRequiredViewAsType(source, R.id.fl_adLayout, "field 'mAdLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'onViewClicked'");
    view2131230768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'onViewClicked'");
    view2131230767 = view;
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
    StoreDialog target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdLayout = null;

    view2131230768.setOnClickListener(null);
    view2131230768 = null;
    view2131230767.setOnClickListener(null);
    view2131230767 = null;
  }
}
