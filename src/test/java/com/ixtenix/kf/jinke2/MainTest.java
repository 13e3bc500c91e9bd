/*
 * Robolectric tests that drive MainActivity through its clicks, its back key and its database,
 * plus small helpers that StartTest and AdTest reuse. Most tests build the activity with main and
 * press views with click, so that debouncing and posted work settle. They check results through
 * shadows: drawable resource ids, started intents, toasts, dialogs and broadcasts.
 */
package com.ixtenix.kf.jinke2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtenix.kf.jinke2.activity.MainActivity;
import com.ixtenix.kf.jinke2.activity.SettingActivity;
import com.ixtenix.kf.jinke2.activity.StoreActivity;
import com.ixtenix.kf.jinke2.activity.WebActivity;
import com.ixtenix.kf.jinke2.ad.util.Constants;
import com.ixtenix.kf.jinke2.db.DbController;
import com.ixtenix.kf.jinke2.dialog.ExitDialog;
import com.ixtenix.kf.jinke2.dialog.SaveDialog;
import com.ixtenix.kf.jinke2.entity.Suit;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 4, 5, 6, 9 and 10 on MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    static MainActivity main() {
        // setup runs create, start and resume, so the views and the grid are laid out before a
        // test reads them.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks a view, then lets the debounced click listener take the next one. */
    static void click(View view) {
        view.performClick();
        // Idling the main looper runs the reset that the debounced listener posted; without it, a
        // second click in the same test would be ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int drawn(ImageView view) {
        // Returns the resource id the drawable was created from, so tests compare ids rather than
        // images.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The grid cell at pos in MainActivity's (or the store's) RecyclerView. */
    static View cell(android.app.Activity activity, int pos, int id) {
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition gives null for a cell that is not laid out, so pos must
        // be a cell on screen.
        return grid.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    @Test
    public void dressUp() {
        MainActivity main = main();
        ImageView role = main.findViewById(R.id.iv_role);
        // The role starts at the first picture, and one exchange moves it to the second.
        assertEquals(R.drawable.icon_role_one, drawn(role));
        click(main.findViewById(R.id.tv_exchange_role));
        assertEquals(R.drawable.icon_role_two, drawn(role));

        View background = main.findViewById(R.id.ll_background);
        // Expected order starting from the first background: two, three, then back to one, which
        // shows that the cycle wraps.
        int[] backgrounds = {R.drawable.bg_two, R.drawable.bg_three, R.drawable.bg_one};
        for (int bg : backgrounds) {
            click(main.findViewById(R.id.tv_exchange_background));
            assertEquals(bg, shadowOf(background.getBackground()).getCreatedFromResId());
        }

        TextView status = main.findViewById(R.id.tv_suit_status);
        assertEquals(main.getString(R.string.show), status.getText().toString());
        click(main.findViewById(R.id.ll_suit));
        assertEquals(main.getString(R.string.hide), status.getText().toString());
        assertEquals(R.drawable.icon_hide, drawn(main.findViewById(R.id.iv_suit_status)));
        // Hiding also starts an animation on the suit strip.
        assertTrue(main.findViewById(R.id.ll_suit_layout).getAnimation() != null);
        click(main.findViewById(R.id.ll_suit));
        assertEquals(main.getString(R.string.show), status.getText().toString());

        // Cell 2 is unlocked, so tapping it changes the role picture and starts no activity.
        click(cell(main, 2, R.id.iv_combo));
        assertEquals(R.drawable.role_two_3, drawn(role));
        // getNextStartedActivity also removes what it returns, so the check at the end sees only
        // the store launch.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(View.VISIBLE, cell(main, 3, R.id.iv_lock).getVisibility());
        // Cell 3 is locked, so the role stays as it was and StoreActivity is started instead.
        click(cell(main, 3, R.id.iv_combo));
        assertEquals(R.drawable.role_two_3, drawn(role));
        assertEquals(StoreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void suitsSeededOnceAndStored() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // Destroying the first activity and building a second checks that seeding runs only once,
        // leaving five rows rather than ten.
        first.destroy();
        main();
        List<Suit> suits = DbController.getInstance(RuntimeEnvironment.getApplication()).searchAll();
        assertEquals(5, suits.size());
        for (int i = 0; i < 5; i++) {
            assertEquals(i + 1, suits.get(i).getSuitId());
            // Positions 3 and 4 carry unLock true and show the lock, as dressUp sees for cell 3.
            assertEquals(i >= 3, suits.get(i).getUnLock());
        }
    }

    @Test
    public void savePicture() {
        MainActivity main = main();
        click(main.findViewById(R.id.tv_exchange_role));
        click(cell(main, 1, R.id.iv_combo));
        click(main.findViewById(R.id.tv_save_role));
        // Role two with cell 1 gives princess11; with cell 2, as below, the name becomes
        // princess12.
        File file = new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/princess/princess11.png");
        assertTrue(file.length() > 0);
        // The first broadcast asks the media scanner to index the saved path.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(file.getAbsolutePath(), scan.getData().getPath());

        SaveDialog dialog = (SaveDialog) ShadowDialog.getLatestDialog();
        assertEquals("保存路径：" + file.getAbsolutePath(), ((TextView) dialog.findViewById(R.id.tv_path)).getText().toString());
        click(dialog.findViewById(R.id.tv_know));
        assertFalse(dialog.isShowing());

        // A save that can't write is told, not shown as saved.
        new File(file.getParentFile(), "princess12.png").mkdirs();
        click(cell(main, 2, R.id.iv_combo));
        click(main.findViewById(R.id.tv_save_role));
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // No new dialog appears: the latest one is still the dialog from the first save.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void settingsOpenDocuments() {
        MainActivity main = main();
        click(main.findViewById(R.id.iv_setting));
        SettingActivity setting = StartTest.open(main, SettingActivity.class);
        click(setting.findViewById(R.id.tv_yonghu));
        StartTest.assertDocument(StartTest.open(setting, WebActivity.class), "用户协议", Constants.Url_User_XieYi);
        click(setting.findViewById(R.id.tv_yinsi));
        StartTest.assertDocument(StartTest.open(setting, WebActivity.class), "隐私声明", Constants.Url_YinSi);
    }

    @Test
    public void backTwiceOffersExit() throws InterruptedException {
        MainActivity main = main();
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // MainActivity times the presses with the wall clock.
        Thread.sleep(2100);
        // Past the window, this press counts as a first press again, so it brings a second toast
        // and no dialog.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog());
        // This press comes within the window, so the exit dialog opens.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        ExitDialog dialog = (ExitDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_dialog_cancel));
        assertFalse(dialog.isShowing());
        // Cancel only closes the dialog, and the activity keeps running.
        assertFalse(main.isFinishing());
    }
}
