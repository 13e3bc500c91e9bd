/*
 * Creates the SharedPreUtils instance before any activity asks for it.
 */
package com.ixtenix.kf.jinke2;

import android.app.Application;

import com.ixtenix.kf.jinke2.ad.util.SharedPreUtils;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreUtils.init(this);
    }
}
