package com.ixtenix.kf.jinke2.ad.helper;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ixtenix.kf.jinke2.ad.util.Constants;
import com.ixtenix.kf.jinke2.ad.util.Logger;

import java.util.List;

/**
 * Loads one feed ad ahead of time and keeps it in a cache shared by every helper, so the next
 * dialog can show it at once.
 */
public class InformationFlowHelper {
    private static final String TAG = "InformationFlowHelper";
    /**
     * Static, so every helper instance, in any activity, reads and replaces the same ad.
     */
    private static TTNativeExpressAd sCacheAd;
    private final TTAdNative mTTAdNative;

    private InformationFlowHelper(Context context) {
        // Each helper gets its own loader; only the cache is shared.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
    }

    public static InformationFlowHelper create(Context context) {
        return new InformationFlowHelper(context);
    }

    /**
     * width and height are in dp; a height of 0 lets the ad choose its own.
     */
    public void loadCacheInformationFlowAd(float width, float height) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.PANGOLIN_INFO_FLOW_ID)
                .setExpressViewAcceptedSize(width, height)
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.outPut(TAG, "load error: " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty answer keeps the ad that is already cached.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                // The newer ad replaces one that no dialog has shown yet.
                destroy();
                sCacheAd = ads.get(0);
            }
        });
    }

    public TTNativeExpressAd getCacheExpressTTAd() {
        // Null before the first load finishes and after destroy.
        return sCacheAd;
    }

    public void render(FrameLayout adLayout) {
        // Needs a cached ad, so check getCacheExpressTTAd first.
        adLayout.addView(sCacheAd.getExpressAdView());
    }

    /**
     * Frees the ad and empties the cache for every helper. A second call does nothing.
     */
    public void destroy() {
        if (sCacheAd != null) {
            sCacheAd.destroy();
            sCacheAd = null;
        }
    }
}
