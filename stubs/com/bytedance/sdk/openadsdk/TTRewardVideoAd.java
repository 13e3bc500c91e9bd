/*
 * Stand-in for the Pangolin ad SDK (see TTAdSdk): the reward video "plays" at once, reports the
 * reward earned and then closes.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the activity and plays nothing, unlike the SDK, which shows a video.
     */
    public void showRewardVideoAd(Activity activity) {
        if (listener != null) {
            listener.onRewardVerify(true, 1, "reward");
            listener.onAdClose();
        }
    }

    public interface RewardAdInteractionListener {
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onAdClose();
    }
}
