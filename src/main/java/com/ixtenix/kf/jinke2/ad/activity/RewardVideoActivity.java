/*
 * Runs one reward-video round: initData reads the target position, then processLogic requests the
 * ad and shows it as soon as it loads. The activity closes on a load error or when the ad is
 * closed, and the event goes out only for a verified reward.
 */
package com.ixtenix.kf.jinke2.ad.activity;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.ixtenix.kf.jinke2.R;
import com.ixtenix.kf.jinke2.ad.util.Constants;
import com.ixtenix.kf.jinke2.ad.util.Logger;
import com.ixtenix.kf.jinke2.base.BaseActivity;
import com.ixtenix.kf.jinke2.event.LockEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows a reward video; once the reward is earned, posts LockEvent for the "pos" extra.
 */
public class RewardVideoActivity extends BaseActivity {
    private static final String TAG = "RewardVideoActivity";
    private int pos;

    @Override
    protected int getContentId() {
        // Reuses the launcher layout as the backdrop behind the video.
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Read here because BaseActivity runs initData before processLogic, which starts the load.
        pos = getIntent().getIntExtra("pos", 0);
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        AdSlot adSlot = new AdSlot.Builder().setCodeId(Constants.PANGOLIN_VIDEO_ID).build();
        TTAdSdk.getAdManager().createAdNative(this).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.outPut(TAG, "load error: " + code + ", " + message);
                // Closing here means no empty screen stays open when no ad arrives.
                finish();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Set before showRewardVideoAd, so no callback from the showing is missed.
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // Closing early, or an unverified reward, posts nothing, so no suit is
                        // reported.
                        if (rewardVerify) {
                            EventBus.getDefault().post(new LockEvent(pos));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        finish();
                    }
                });
                // Needs the outer activity, because inside the listener this refers to the
                // listener.
                ad.showRewardVideoAd(RewardVideoActivity.this);
            }
        });
    }
}
