/*
 * Stand-in for the Pangolin ad SDK (see TTAdSdk): a feed ad whose view is a plain coloured box
 * with a word, sized to the slot.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTNativeExpressAd {
    private TextView view;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        float density = context.getResources().getDisplayMetrics().density;
        view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x43, 0x68, 0xC4));
        // A height of 0 asks for the ad's own height.
        float height = adSlot.expressHeight > 0 ? adSlot.expressHeight : 80;
        view.setLayoutParams(new FrameLayout.LayoutParams((int) (adSlot.expressWidth * density), (int) (height * density)));
    }

    /**
     * The ad's view, or null once destroyed.
     */
    public View getExpressAdView() {
        return view;
    }

    public void destroy() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
