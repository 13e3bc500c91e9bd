/*
 * Wraps one private preferences file named config behind a static instance.
 */
package com.ixtenix.kf.jinke2.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide settings; init is called once from App.onCreate.
 */
public class SharedPreUtils {
    private static SharedPreUtils sInstance;
    private final SharedPreferences mSp;

    private SharedPreUtils(Context context) {
        mSp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        sInstance = new SharedPreUtils(context);
    }

    public static SharedPreUtils getInstance() {
        // Returns null before init has run, and each init replaces the instance.
        return sInstance;
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but a getBoolean right after it already sees the
        // new value.
        mSp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mSp.getBoolean(key, defValue);
    }
}
