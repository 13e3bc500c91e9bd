/*
 * Routes the app's start. initData checks the stored consent flag and either shows
 * UserPolicyDialog, with this activity as its dismiss listener, or goes straight to displayAd.
 * displayAd starts caching a feed ad and moves on to MainActivity without waiting for the ad to
 * load.
 */
package com.ixtenix.kf.jinke2.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ixtenix.kf.jinke2.R;
import com.ixtenix.kf.jinke2.ad.helper.InformationFlowHelper;
import com.ixtenix.kf.jinke2.ad.util.Constants;
import com.ixtenix.kf.jinke2.ad.util.SharedPreUtils;
import com.ixtenix.kf.jinke2.ad.util.Tool;
import com.ixtenix.kf.jinke2.base.BaseActivity;
import com.ixtenix.kf.jinke2.dialog.UserPolicyDialog;

/**
 * Asks for consent on the first run; once it is stored, requests the ads and opens MainActivity.
 */
public class StartActivity extends BaseActivity implements UserPolicyDialog.OnDialogDismissListener {

    @Override
    protected int getContentId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The default is false, so a first run and a run after cleared data both show the dialog.
        if (SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false)) {
            displayAd();
        } else {
            new UserPolicyDialog(this, this).show();
        }
    }

    @Override
    public void displayAd() {
        // Ad width in dp, 50 below the screen width: 1080 px at density 3 gives 360 dp, so the ad
        // gets 310.
        float infoFlowAdWidth = Tool.px2dip(this, Tool.getScreenWidth(this)) - 50;
        InformationFlowHelper.create(this).loadCacheInformationFlowAd(infoFlowAdWidth, 0);
        startActivity(new Intent(this, MainActivity.class));
        // Finished so that pressing back in MainActivity does not return here.
        finish();
    }
}
