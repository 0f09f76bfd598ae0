/*
 * Exercises the Setting screen row by row under Robolectric. Each row either starts an activity,
 * flips a stored flag together with its checkbox, or opens an AlertDialog whose views are found
 * and clicked directly. Results are read back through SettingsStore and through the activity's
 * shadow queues of started activities, services and permission requests. Two tests also check the
 * outcome in LockScreen and LockScreenService themselves. The gallery test follows the storage
 * permission path in order: the request, an interrupted result, a refusal with a rationale, the
 * grant, the picker result, and finally the photo on the lock screen.
 */
package telrevik.fingerlock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

import unnamed.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * The only runtime permission the gallery path asks for.
     */
    private static final String STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Setting start() {
        return Robolectric.setupActivity(Setting.class);
    }

    /**
     * Clicks a row and returns the latest AlertDialog that Robolectric saw shown, taken to be the
     * one this click opened.
     */
    private static AlertDialog open(Activity activity, int row) {
        activity.findViewById(row).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static boolean checked(Activity activity, int id) {
        return ((CheckBox) activity.findViewById(id)).isChecked();
    }

    @Test
    public void rowsOpenPreviewSystemLockShareAndWallpapers() {
        Setting setting = start();
        setting.findViewById(R.id.rl_preview).performClick();
        // Each getNextStartedActivity call takes one intent off the queue, so these checks must
        // follow the click order.
        assertEquals(LockScreen.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        setting.findViewById(R.id.rl_system_lock).performClick();
        // The system lock row opens the platform's set-new-password screen by action, not by
        // class.
        assertEquals(DevicePolicyManager.ACTION_SET_NEW_PASSWORD, shadowOf(setting).getNextStartedActivity().getAction());
        setting.findViewById(R.id.rl_share).performClick();
        Intent chooser = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT, and that intent must be a
        // plain-text ACTION_SEND.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());

        AlertDialog dialog = open(setting, R.id.rl_change_wallpaper);
        // Choosing the app wallpapers closes the dialog and starts AppBackgrounds.
        dialog.findViewById(R.id.ll_app).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(AppBackgrounds.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scanCountDialogUpdatesTheCountLine() {
        Setting setting = start();
        TextView countLine = (TextView) setting.findViewById(R.id.tv_scan_count);
        // The default count is 2, and the seekbar starts at the count minus 2, here 0. Progress 2
        // stores 4 and rewrites the line as "Count: 4".
        assertTrue(countLine.getText().toString().endsWith(" 2"));
        AlertDialog dialog = open(setting, R.id.rl_scannig_count);
        SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.seekbar);
        assertEquals(0, seekBar.getProgress());
        seekBar.setProgress(2);
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(4, SettingsStore.getUnlockCount(setting));
        assertEquals("Count: 4", countLine.getText().toString());
    }

    @Test
    public void lockRowTurnsCheckboxFlagAndServiceTogether() {
        Setting setting = start();
        // The lock is on by default. Each row click flips the checkbox, the stored flag and the
        // service together: off stops LockScreenService, and on starts it again.
        assertTrue(checked(setting, R.id.checkbox_lock));
        setting.findViewById(R.id.rl_enable_lock).performClick();
        assertFalse(checked(setting, R.id.checkbox_lock));
        assertFalse(SettingsStore.isLockEnabled(setting));
        assertEquals(LockScreenService.class.getName(), shadowOf(setting).getNextStoppedService().getComponent().getClassName());
        setting.findViewById(R.id.rl_enable_lock).performClick();
        assertTrue(checked(setting, R.id.checkbox_lock));
        assertTrue(SettingsStore.isLockEnabled(setting));
        assertEquals(LockScreenService.class.getName(), shadowOf(setting).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void lockServiceOpensTheLockScreenWhenTheScreenTurnsOff() {
        // create() alone registers the screen-off receiver. LockScreen must open with
        // FLAG_ACTIVITY_NEW_TASK, since a service starts activities outside any task. After
        // destroy() the receiver is gone, so nothing opens.
        ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LockScreen.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        service.destroy();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void defaultWallpaperStoresTypeZero() {
        // Starts from type 1, so the dialog opens with the app option checked, and the default
        // option can visibly change the type to 0.
        SettingsStore.setBgType(app, 1);
        Setting setting = start();
        AlertDialog dialog = open(setting, R.id.rl_change_wallpaper);
        assertTrue(((RadioButton) dialog.findViewById(R.id.rd_app)).isChecked());
        dialog.findViewById(R.id.ll_default).performClick();
        assertEquals(0, SettingsStore.getBgType(setting));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void galleryPhotoAsksForStorageThenStoresItsPathForTheLockScreen() throws Exception {
        // Denied at first, so choosing the gallery must request the permission rather than open
        // the picker.
        shadowOf(app).denyPermissions(STORAGE);
        Setting setting = start();
        open(setting, R.id.rl_change_wallpaper).findViewById(R.id.ll_gallery).performClick();
        assertArrayEquals(new String[]{STORAGE}, shadowOf(setting).getLastRequestedPermission().requestedPermissions);
        // The only activity started is the permission request itself, not the picker.
        assertEquals(200, shadowOf(setting).getNextStartedActivityForResult().requestCode);
        assertNull(shadowOf(setting).getNextStartedActivityForResult());

        // An interrupted request hands back no results and opens nothing.
        setting.onRequestPermissionsResult(200, new String[0], new int[0]);
        assertNull(shadowOf(setting).getNextStartedActivityForResult());
        // After a refusal, picking the gallery again asks again and says why.
        ShadowActivity.PermissionsRequest refused = shadowOf(setting).getLastRequestedPermission();
        // With the rationale flag on, the repeated request must also show the storage_rationale
        // toast. assertNotSame proves a new request was made.
        shadowOf(setting.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        open(setting, R.id.rl_change_wallpaper).findViewById(R.id.ll_gallery).performClick();
        assertNotSame(refused, shadowOf(setting).getLastRequestedPermission());
        assertEquals(setting.getString(R.string.storage_rationale), ShadowToast.getTextOfLatestToast());
        shadowOf(app).grantPermissions(STORAGE);
        // A granted result for code 200 is what opens the ACTION_PICK picker, under the activity's
        // own pickImageRequestCode.
        setting.onRequestPermissionsResult(200, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult picker = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals(setting.pickImageRequestCode, picker.requestCode);

        // A real 7 by 5 PNG on disk, so the lock screen decodes a bitmap whose width of 7
        // identifies it.
        File photo = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", photo);
        Uri uri = Uri.parse("content://photos.test/7");
        // The fake cursor answers the picked URI with one DATA column holding the file path, and
        // that path is what gets stored.
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        cursor.setResults(new Object[][]{{photo.getPath()}});
        shadowOf(setting.getContentResolver()).setCursor(uri, cursor);
        // A cancelled result must leave the type at 0. Only RESULT_OK with the URI stores type 2
        // and the path.
        shadowOf(setting).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, SettingsStore.getBgType(setting));
        shadowOf(setting).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(2, SettingsStore.getBgType(setting));
        assertEquals(photo.getPath(), SettingsStore.getBgPhoto(setting));

        // With the permission held, the picker opens at once.
        open(setting, R.id.rl_change_wallpaper).findViewById(R.id.ll_gallery).performClick();
        assertEquals(Intent.ACTION_PICK, shadowOf(setting).getNextStartedActivityForResult().intent.getAction());

        // The lock screen's image loader brings the photo in on a background thread.
        ImageView wallpaper = (ImageView) Robolectric.setupActivity(LockScreen.class).findViewById(R.id.img_back_lock);
        // Polls up to 200 times with 50 ms real sleeps, about ten seconds in all. It idles the
        // looper on each pass so the result loaded in the background can be posted.
        for (int i = 0; i < 200 && !isBitmapOfWidth(wallpaper.getDrawable(), 7); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(isBitmapOfWidth(wallpaper.getDrawable(), 7));
    }

    /**
     * True only for a BitmapDrawable of the given width; any other Drawable type gives false.
     */
    private static boolean isBitmapOfWidth(Drawable drawable, int width) {
        return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getWidth() == width;
    }

    @Test
    public void colourPickerStartsOnTheStoredColourAndStoresThePick() {
        // Stored without alpha. Confirming the unchanged dialog writes it back as #ff123456, so
        // the picker both starts from the stored colour and stores eight-digit ARGB.
        SettingsStore.setTimeColor(app, "#123456");
        Setting setting = start();
        AlertDialog dialog = open(setting, R.id.rl_change_time_color);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("#ff123456", SettingsStore.getTimeColor(setting));

        dialog = open(setting, R.id.rl_change_time_color);
        // The swatch row is the second child of the dialog view and holds 12 swatches. Picking the
        // fifth one stores #ff00ff00.
        ViewGroup swatches = (ViewGroup) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(1);
        assertEquals(12, swatches.getChildCount());
        swatches.getChildAt(4).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("#ff00ff00", SettingsStore.getTimeColor(setting));
    }

    @Test
    public void slideTextDialogStoresTheEditOnOk() {
        Setting setting = start();
        AlertDialog dialog = open(setting, R.id.rl_modify_sliding_text);
        EditText edit = (EditText) dialog.findViewById(R.id.et_text);
        // The default text is "slide to unlock", and cancel throws the edit away. A new dialog is
        // then opened, so the text is set again before OK stores it.
        assertEquals("slide to unlock", edit.getText().toString());
        edit.setText("open sesame");
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertEquals("slide to unlock", SettingsStore.getSlideText(setting));
        dialog = open(setting, R.id.rl_modify_sliding_text);
        ((EditText) dialog.findViewById(R.id.et_text)).setText("open sesame");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("open sesame", SettingsStore.getSlideText(setting));
    }

    @Test
    public void soundAndVibrationBoxesShowAndFlipTheStoredState() {
        // Both settings are on by default. Each row click flips the stored flag, and a new Setting
        // shows the stored state in its boxes when created.
        Setting setting = start();
        assertTrue(checked(setting, R.id.checkbox_sound));
        assertTrue(checked(setting, R.id.checkbox_vibration));
        setting.findViewById(R.id.rl_enable_sound).performClick();
        setting.findViewById(R.id.rl_enable_vibration).performClick();
        assertFalse(SettingsStore.isSoundEnabled(setting));
        assertFalse(SettingsStore.isVibrationEnabled(setting));

        setting = start();
        assertFalse(checked(setting, R.id.checkbox_sound));
        assertFalse(checked(setting, R.id.checkbox_vibration));
        setting.findViewById(R.id.rl_enable_sound).performClick();
        setting.findViewById(R.id.rl_enable_vibration).performClick();
        assertTrue(checked(setting, R.id.checkbox_sound));
        assertTrue(SettingsStore.isSoundEnabled(setting));
        assertTrue(SettingsStore.isVibrationEnabled(setting));
    }

    @Test
    public void timeFormatDialogStoresTheChoice() {
        Setting setting = start();
        AlertDialog dialog = open(setting, R.id.rl_time_format);
        // 12-hour (format 1) is the default. Choosing 24-hour stores 2 and closes the dialog, and
        // reopening it shows that choice checked.
        assertEquals("12-hour", ((TextView) dialog.findViewById(R.id.tv_twelve)).getText().toString());
        assertTrue(((RadioButton) dialog.findViewById(R.id.rd_twelve)).isChecked());
        dialog.findViewById(R.id.ll_twenty_four).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, SettingsStore.getTimeFormat(setting));

        dialog = open(setting, R.id.rl_time_format);
        assertTrue(((RadioButton) dialog.findViewById(R.id.rd_twenty_four)).isChecked());
        dialog.findViewById(R.id.ll_twelve_hour).performClick();
        assertEquals(1, SettingsStore.getTimeFormat(setting));
    }
}
