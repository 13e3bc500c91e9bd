/*
 * Subclasses supply a layout id and override only the hooks they need, and the ButterKnife binding
 * made at creation is released at destruction.
 */
package com.ixtenix.kf.jinke2.base;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the content layout, binds the views, then runs initData, initWidget and processLogic in
 * that order.
 */
public abstract class BaseActivity extends Activity {
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        // Must come after setContentView, because binding looks the views up in the window's
        // content.
        mUnbinder = ButterKnife.bind(this);
        initData(savedInstanceState);
        initWidget();
        processLogic();
    }

    protected abstract int getContentId();

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initWidget() {
    }

    protected void processLogic() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view and listener references, so they do not last beyond the activity.
        mUnbinder.unbind();
    }
}
