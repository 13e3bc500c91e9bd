/*
 * Writes tagged messages to Logcat at error level, but only while the isDebug switch is on.
 */
package com.ixtenix.kf.jinke2.ad.util;

import android.util.Log;

public class Logger {
    private static boolean isDebug = true;

    public static void outPut(String tag, String content) {
        if (isDebug) {
            Log.e(tag, content);
        }
    }
}
