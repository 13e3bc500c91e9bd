/*
 * Splash screen that asks for phone-state and external-storage permissions, then opens
 * StartActivity and finishes itself. On Android M and later it waits for the permission result and
 * moves on 500 ms after every requested permission is granted. On older versions it moves on after
 * 2000 ms without asking. The delayed jump is a single Runnable posted on the icon view, and
 * onStop removes it.
 */
package com.ixtenix.kf.jinke2.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixtenix.kf.jinke2.R;
import com.ixtenix.kf.jinke2.base.BaseActivity;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.iv_icon)
    ImageView mIvIcon;

    private Runnable mRunnable;
    private final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final int PERMISSION_CODE = 200;

    @Override
    protected int getContentId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Created before initPermission because both of its branches post this Runnable.
        mRunnable = () -> skipToStartActivity();
        initPermission();
    }

    private void initPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(PERMISSIONS, PERMISSION_CODE);
        } else {
            mIvIcon.postDelayed(mRunnable, 2000);
        }
    }

    private void skipToStartActivity() {
        Intent intent = new Intent(this, StartActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_CODE:
                // Rationale flags are collected per permission so the second overload can tell an
                // ordinary denial from one the system will no longer ask about.
                boolean[] showRequestPermission = new boolean[permissions.length];
                for (int i = 0; i < permissions.length; i++) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        showRequestPermission[i] = shouldShowRequestPermissionRationale(permissions[i]);
                    }
                }
                onRequestPermissionsResult(permissions, grantResults, showRequestPermission);
                break;
        }
    }

    public void onRequestPermissionsResult(String[] permissions, int[] grantResults, boolean[] showRequestPermission) {
        int grantedCount = 0;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // A denial with a rationale available just closes the splash. Otherwise the app's
                // system settings page opens in a new task and the splash closes. The loop
                // continues after finish(), so each denied permission triggers this.
                if (showRequestPermission[i]) {
                    finish();
                } else {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri = Uri.fromParts("package", getApplication().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                    finish();
                }
            } else {
                grantedCount++;
            }
        }

        // Navigation starts only when nothing was denied. An empty result array, as delivered when
        // the request is interrupted, also gives 0 == 0 and proceeds.
        if (grantedCount == permissions.length) {
            mIvIcon.postDelayed(mRunnable, 500);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing the pending Runnable keeps StartActivity from being launched after the splash
        // has stopped.
        mIvIcon.removeCallbacks(mRunnable);
    }
}
