/*
 * Robolectric tests of the path from LauncherActivity through consent to MainActivity. launch
 * grants or denies the two permissions. open takes the next started intent, checks its class and
 * builds that activity from it. assertDocument checks what WebActivity shows. MainTest reuses the
 * last two helpers.
 */
package com.ixtenix.kf.jinke2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixtenix.kf.jinke2.activity.LauncherActivity;
import com.ixtenix.kf.jinke2.activity.MainActivity;
import com.ixtenix.kf.jinke2.activity.StartActivity;
import com.ixtenix.kf.jinke2.activity.WebActivity;
import com.ixtenix.kf.jinke2.ad.helper.InformationFlowHelper;
import com.ixtenix.kf.jinke2.ad.util.Constants;
import com.ixtenix.kf.jinke2.ad.util.SharedPreUtils;
import com.ixtenix.kf.jinke2.dialog.UserPolicyDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 1-3: launcher permissions, consent, documents. The first test is the app's start, run by
 * the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Order matters, because the request is compared as an array and grant results are matched by
     * index.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * launch takes its results in PERMISSIONS order, so launch(D, G) denies READ_PHONE_STATE and
     * grants storage.
     */
    private static final int G = PackageManager.PERMISSION_GRANTED, D = PackageManager.PERMISSION_DENIED;

    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the captured intent, so the new activity sees the same extras.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private LauncherActivity launch(int... grants) {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertArrayEquals(PERMISSIONS, shadowOf(launcher).getLastRequestedPermission().requestedPermissions);
        // Discards anything started during setup, so later checks see only what the permission
        // result triggers.
        shadowOf(launcher).getNextStartedActivity();
        // Delivered by hand, because no user answers the request under Robolectric.
        launcher.onRequestPermissionsResult(200, PERMISSIONS, grants);
        return launcher;
    }

    @Test
    public void startGrantedThroughConsentToMain() {
        LauncherActivity launcher = launch(G, G);
        // Nothing has started at 499 ms; one more millisecond finishes the launcher and starts
        // StartActivity, so the delay is 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNull(shadowOf(launcher).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(launcher.isFinishing());
        StartActivity start = open(launcher, StartActivity.class);
        // Prints the start path, so a run shows it.
        System.out.println("start: " + launcher.getLocalClassName() + " -> " + start.getLocalClassName());

        UserPolicyDialog dialog = (UserPolicyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Agreeing must store the flag, begin caching the feed ad and hand over to MainActivity.
        dialog.findViewById(R.id.tv_dialog_agree).performClick();
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
        assertTrue(InformationFlowHelper.create(start).getCacheExpressTTAd() != null);
        MainActivity main = open(start, MainActivity.class);
        assertTrue(start.isFinishing());
        System.out.println("consent given -> " + main.getLocalClassName());
    }

    @Test
    public void plainDenialCloses() {
        // With a rationale flag set, denying this permission counts as a plain denial.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        LauncherActivity launcher = launch(D, G);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A plain denial closes the launcher and starts nothing, even after waiting.
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void dontAskAgainOpensSettings() {
        // Storage denied with no rationale flag opens the app's system settings page and finishes
        // the launcher.
        LauncherActivity launcher = launch(G, D);
        Intent settings = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.ixtenix.kf.jinke2", settings.getDataString());
        assertTrue(launcher.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // No delayed start follows once the settings page has opened.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void laterRunSkipsDialog() {
        // The stored flag means consent was given, so no dialog appears.
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        open(start, MainActivity.class);
    }

    @Test
    public void linksOpenDocuments() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        UserPolicyDialog dialog = (UserPolicyDialog) ShadowDialog.getLatestDialog();
        // The link is tapped in the dialog, yet the intent is recorded on StartActivity, which is
        // where open reads it.
        dialog.findViewById(R.id.tv_yonghu).performClick();
        assertDocument(open(start, WebActivity.class), "用户协议", Constants.Url_User_XieYi);
        dialog.findViewById(R.id.tv_yinsi).performClick();
        assertDocument(open(start, WebActivity.class), "隐私声明", Constants.Url_YinSi);
        // Reading the documents must not count as consent.
        assertFalse(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
    }

    static void assertDocument(WebActivity web, String title, String url) {
        assertEquals(title, ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        // getLastLoadedUrl records the URL passed to loadUrl, without loading anything.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
