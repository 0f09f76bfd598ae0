/*
 * Checks the home screen and the two flows it opens, the wallpaper picker and the scan count
 * dialog. Each test builds a fresh MainActivity and reads back what it started from the activity's
 * shadow queues. Each getNext call takes one intent off the queue, so the calls must follow the
 * order of the clicks.
 */
package telrevik.fingerlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppUtils;
import unnamed.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Clicks a button and returns the class name of the next started activity. That intent is used
     * up, so each click needs its own call.
     */
    private String started(MainActivity home, int button) {
        home.findViewById(button).performClick();
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeShowsFourButtonsAndStartsTheLockServiceWhenOn() {
        MainActivity home = start();
        // Each button sits in a LinearLayout whose second child is its caption, and the caption
        // must not be empty.
        for (int id : new int[]{R.id.rl_setting, R.id.rl_preview, R.id.rl_wallpaper, R.id.rl_scan_count}) {
            ImageView button = (ImageView) home.findViewById(id);
            LinearLayout row = (LinearLayout) button.getParent();
            assertTrue(((TextView) row.getChildAt(1)).getText().length() > 0);
        }
        assertTrue(home.findViewById(R.id.adView) instanceof AdView);
        // With the lock on by default, creating the home screen starts LockScreenService. Once the
        // flag is off, a new home screen starts no service.
        Intent service = shadowOf(home).getNextStartedService();
        assertEquals(LockScreenService.class.getName(), service.getComponent().getClassName());

        SettingsStore.setLockEnabled(home, false);
        assertNull(shadowOf(start()).getNextStartedService());
    }

    @Test
    public void buttonsOpenSettingsPreviewAndWallpapers() {
        MainActivity home = start();
        assertEquals(Setting.class.getName(), started(home, R.id.rl_setting));
        assertEquals(LockScreen.class.getName(), started(home, R.id.rl_preview));
        assertEquals(AppBackgrounds.class.getName(), started(home, R.id.rl_wallpaper));
    }

    @Test
    public void pickedWallpaperIsStoredAndShownOnTheLockScreen() {
        AppBackgrounds picker = Robolectric.setupActivity(AppBackgrounds.class);
        LinearLayout list = (LinearLayout) picker.findViewById(R.id.ll_wallpapers);
        assertEquals(AppUtils.wallpapers.length, list.getChildCount());
        // The fourth view stores "3", and LockScreen maps that text back to wallpapers[3].
        list.getChildAt(3).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(1, SettingsStore.getBgType(picker));
        assertEquals("3", SettingsStore.getBgPhoto(picker));

        LockScreen lock = Robolectric.setupActivity(LockScreen.class);
        ImageView wallpaper = (ImageView) lock.findViewById(R.id.img_back_lock);
        assertEquals((int) AppUtils.wallpapers[3], shadowOf(wallpaper.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void scanCountDialogStoresTheLabelOnOkAndNothingOnCancel() {
        MainActivity home = start();
        // The seekbar is offset by 2 from the count: count 5 shows progress 3, and progress 6
        // gives the label 8. The label updates as the bar moves, but only OK stores the value.
        // Cancel keeps 8, even after progress 0, which would have meant 2.
        SettingsStore.setUnlockCount(home, 5);
        home.findViewById(R.id.rl_scan_count).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.seekbar);
        TextView label = (TextView) dialog.findViewById(R.id.tv_current_count);
        assertEquals(3, seekBar.getProgress());
        assertEquals("5", label.getText().toString());
        seekBar.setProgress(6);
        assertEquals("8", label.getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(8, SettingsStore.getUnlockCount(home));

        home.findViewById(R.id.rl_scan_count).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) dialog.findViewById(R.id.seekbar)).setProgress(0);
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(8, SettingsStore.getUnlockCount(home));
    }
}
