/*
 * Connects SaveDialog's annotated fields and click method to the views of its window. The
 * one-argument constructor uses the window's decor view as the search root. The lookups throw if a
 * required id is missing or has the wrong type. The tv_know click is debounced and routed to
 * onViewClicked, and unbind clears the fields and that listener.
 */
package com.ixtenix.kf.jinke2.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtenix.kf.jinke2.R;

public class SaveDialog_ViewBinding implements Unbinder {
  private SaveDialog target;

  private View view2131231075;

  @UiThread
  public SaveDialog_ViewBinding(SaveDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveDialog_ViewBinding(final SaveDialog target, View source) {
    this.target = target;

    View view;
    target.mAdLayout = Utils.findRequiredViewAsType(source, R.id.fl_adLayout, "field 'mAdLayout'", FrameLayout.class);
    target.tvPath = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'tvPath'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'onViewClicked'");
    view2131231075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveDialog target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdLayout = null;
    target.tvPath = null;

    view2131231075.setOnClickListener(null);
    view2131231075 = null;
  }
}
