/*
 * Drives the store flow end to end under Robolectric: MainActivity's store button starts
 * StoreActivity, tapping a suit's lock opens a StoreDialog, and accepting it starts
 * RewardVideoActivity with the suit's index. With the stub ad SDK the reward video reports its
 * reward and closes during setup, so its outcome can be checked at once. Unlock state is read
 * straight from the database through DbController and then compared with what the store and main
 * screens show.
 */
package com.ixtenix.kf.jinke2;

import static com.ixtenix.kf.jinke2.MainTest.cell;
import static com.ixtenix.kf.jinke2.MainTest.click;
import static com.ixtenix.kf.jinke2.MainTest.drawn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixtenix.kf.jinke2.activity.MainActivity;
import com.ixtenix.kf.jinke2.activity.StoreActivity;
import com.ixtenix.kf.jinke2.ad.activity.RewardVideoActivity;
import com.ixtenix.kf.jinke2.ad.util.Constants;
import com.ixtenix.kf.jinke2.db.DbController;
import com.ixtenix.kf.jinke2.dialog.StoreDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 7 and 8: the store, and unlocking a suit by reward video.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * Reads the getUnLock flag of record pos from a fresh searchAll list; the tests expect true
     * before a suit is bought and false after.
     */
    private static boolean locked(int pos) {
        return DbController.getInstance(RuntimeEnvironment.getApplication()).searchAll().get(pos).getUnLock();
    }

    /** Opens the store from MainActivity's store button and taps the lock of suit 4. */
    private static StoreDialog offerSuitFour(MainActivity main, ActivityController<StoreActivity>[] store) {
        // The returned StoreDialog is the latest shown; the StoreActivity controller is handed
        // back through the one-slot array so callers can pause, resume and destroy it.
        click(main.findViewById(R.id.iv_store));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), intent.getComponent().getClassName());
        store[0] = Robolectric.buildActivity(StoreActivity.class, intent).setup();
        // Suit 0 starts with its lock hidden, while index 3, the fourth suit, still shows one.
        assertEquals(View.INVISIBLE, cell(store[0].get(), 0, R.id.iv_lock_store).getVisibility());
        click(cell(store[0].get(), 3, R.id.iv_lock_store));
        return (StoreDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Creating the raw one-element controller array is the unchecked conversion.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void rewardUnlocksSuit() {
        MainActivity main = MainTest.main();
        ActivityController<StoreActivity>[] store = new ActivityController[1];
        StoreDialog dialog = offerSuitFour(main, store);
        click(dialog.findViewById(R.id.btn_no));
        assertFalse(dialog.isShowing());
        // Declining must start no video and leave the flag unchanged.
        assertNull(shadowOf(store[0].get()).getNextStartedActivity());
        assertTrue(locked(3));

        dialog = offerSuitFour(main, store);
        click(dialog.findViewById(R.id.btn_yes));
        assertFalse(dialog.isShowing());
        Intent video = shadowOf(store[0].get()).getNextStartedActivity();
        assertEquals(RewardVideoActivity.class.getName(), video.getComponent().getClassName());
        // The index is carried in the "pos" extra, so suit 4 sends 3.
        assertEquals(3, video.getIntExtra("pos", -1));
        // The store is paused while the video runs; the stub video reports its reward and closes
        // during setup, so the activity is already finishing.
        store[0].pause();
        assertTrue(Robolectric.buildActivity(RewardVideoActivity.class, video).setup().get().isFinishing());

        assertFalse(locked(3));
        // Idling the main looper after resume lets posted work run before the row is checked.
        store[0].resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, cell(store[0].get(), 3, R.id.tv_hint_store).getVisibility());
        assertEquals(View.INVISIBLE, cell(store[0].get(), 3, R.id.iv_lock_store).getVisibility());
        store[0].destroy();

        // The unlocked fourth combo now shows its role image and starts no activity.
        click(cell(main, 3, R.id.iv_combo));
        assertEquals(R.drawable.role_one_4, drawn(main.findViewById(R.id.iv_role)));
        assertNull(shadowOf(main).getNextStartedActivity());
        // A new MainActivity reads the unlock back from SQLite.
        assertEquals(View.INVISIBLE, cell(MainTest.main(), 3, R.id.iv_lock).getVisibility());
    }

    @Test
    public void failedVideoUnlocksNothing() {
        MainTest.main();
        String videoId = Constants.PANGOLIN_VIDEO_ID;
        // An empty code id makes the stub loader call onError, so the video fails without a
        // reward; the static field is restored in finally because other tests share it.
        Constants.PANGOLIN_VIDEO_ID = "";
        try {
            Intent video = new Intent(RuntimeEnvironment.getApplication(), RewardVideoActivity.class).putExtra("pos", 3);
            assertTrue(Robolectric.buildActivity(RewardVideoActivity.class, video).setup().get().isFinishing());
        } finally {
            Constants.PANGOLIN_VIDEO_ID = videoId;
        }
        // After the failed video the flag is still true.
        assertTrue(locked(3));
    }
}
