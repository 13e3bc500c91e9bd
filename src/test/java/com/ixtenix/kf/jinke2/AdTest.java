/*
 * Robolectric tests of the shared cached feed ad and of the file provider. The first two drive
 * ExitDialog and StoreDialog from MainActivity and check what happens to the cached ad when a
 * dialog shows and closes. The third resolves a picture path through FileProvider.
 */
package com.ixtenix.kf.jinke2;

import static com.ixtenix.kf.jinke2.MainTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ixtenix.kf.jinke2.activity.MainActivity;
import com.ixtenix.kf.jinke2.ad.helper.InformationFlowHelper;
import com.ixtenix.kf.jinke2.ad.util.Constants;
import com.ixtenix.kf.jinke2.dialog.ExitDialog;
import com.ixtenix.kf.jinke2.dialog.StoreDialog;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 11 and 12: the cached feed ad in the dialogs, and the file provider.
 */
@RunWith(RobolectricTestRunner.class)
public class AdTest {

    @Test
    public void dialogShowsCachedAdAndLoadsNext() {
        // Setting up MainActivity already leaves an ad in the shared cache, and the assertion
        // below depends on that.
        MainActivity main = MainTest.main();
        InformationFlowHelper helper = InformationFlowHelper.create(main);
        TTNativeExpressAd ad = helper.getCacheExpressTTAd();
        assertNotNull(ad);
        // Two presses in quick succession open the exit dialog, as MainTest also checks.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        ExitDialog dialog = (ExitDialog) ShadowDialog.getLatestDialog();
        FrameLayout frame = dialog.findViewById(R.id.fl_ad);
        assertSame(ad.getExpressAdView(), frame.getChildAt(0));

        // Cancelling must take the ad view out of the frame, destroy that ad and cache a fresh
        // one.
        click(dialog.findViewById(R.id.tv_dialog_cancel));
        assertEquals(0, frame.getChildCount());
        assertNull(ad.getExpressAdView());
        assertNotSame(ad, helper.getCacheExpressTTAd());
        assertNotNull(helper.getCacheExpressTTAd().getExpressAdView());
    }

    @Test
    public void dialogWorksWithoutAd() {
        MainActivity main = MainTest.main();
        String feedId = Constants.PANGOLIN_INFO_FLOW_ID;
        // This changes a shared static field, so finally puts it back even when an assertion
        // fails.
        Constants.PANGOLIN_INFO_FLOW_ID = "";
        try {
            InformationFlowHelper helper = InformationFlowHelper.create(main);
            // Empties the cache first, so the assertion below sees only the outcome of this load.
            helper.destroy();
            helper.loadCacheInformationFlowAd(300, 0);
            assertNull(helper.getCacheExpressTTAd());
            StoreDialog dialog = new StoreDialog(main, 3);
            dialog.show();
            // With no cached ad the dialog must still show, with an empty frame, and still close
            // on btn_no.
            assertEquals(0, ((FrameLayout) dialog.findViewById(R.id.fl_adLayout)).getChildCount());
            click(dialog.findViewById(R.id.btn_no));
            assertFalse(dialog.isShowing());
            assertNull(helper.getCacheExpressTTAd());
        } finally {
            Constants.PANGOLIN_INFO_FLOW_ID = feedId;
        }
    }

    @Test
    public void providerGivesContentUri() {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/princess/princess00.png");
        Uri uri = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.ixtenix.kf.jinke2.fileprovider", file);
        assertEquals("content", uri.getScheme());
        assertEquals("com.ixtenix.kf.jinke2.fileprovider", uri.getAuthority());
        // Only the end of the path is checked, because the prefix depends on the provider's path
        // mapping.
        assertTrue(uri.getPath().endsWith("/DCIM/princess/princess00.png"));
    }
}
