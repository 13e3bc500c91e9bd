/*
 * Stand-in for the Pangolin ad SDK, which no registry here serves: only the members this app
 * calls. Ads are made on this machine; nothing is fetched.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
