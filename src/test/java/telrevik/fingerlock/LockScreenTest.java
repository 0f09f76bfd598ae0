/*
 * Drives LockScreen under Robolectric through its whole flow. It starts on the slide screen, with
 * its status bar, wallpaper and clock. A slide swaps in the scanner fragment, and a hold on the
 * thumb area then unlocks or fails. The helpers build each stage on the last: start() creates the
 * activity and drains the main looper, scanner() then slides nine tenths of the way across, and
 * hold() presses and releases the thumb. Settings are written through SettingsStore before
 * start(), so the activity reads them when it is created. The main looper must be idled after a
 * broadcast or a slide before anything is asserted, because that is when they are delivered.
 */
package telrevik.fingerlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.LockFragment;
import unnamed.SettingsStore;
import unnamed.SlideFragment;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs the tasks queued on the main looper up to the current fake time without moving the
     * clock forward; delayed tasks stay queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * setupActivity takes the activity through create, start, resume and visible. The extra idle
     * lets the first fragment transaction finish, so a SlideFragment is in place.
     */
    private LockScreen start() {
        LockScreen lock = Robolectric.setupActivity(LockScreen.class);
        idle();
        return lock;
    }

    /**
     * Sets the fake system clock on a fixed calendar day with seconds at 0, so the displayed
     * minute is exactly the one given.
     */
    private void setClock(int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.set(2030, Calendar.MARCH, 4, hour, minute, 0);
        SystemClock.setCurrentTimeMillis(time.getTimeInMillis());
    }

    private Object content(LockScreen lock) {
        return lock.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * Sends a down at x=1 and an up at width times fraction, for example x=360 for 0.9 on a
     * 400-pixel slider. By the test name, 0.5 must stay on the slide screen and 0.9, being past
     * three quarters, must open the scanner.
     */
    private void slide(LockScreen lock, float fraction) {
        View slider = lock.findViewById(R.id.rl_sliding);
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, slider.getWidth() * fraction, 1, 0));
        idle();
    }

    private LockScreen scanner() {
        LockScreen lock = start();
        slide(lock, 0.9f);
        return lock;
    }

    /**
     * No looper idle follows the touch, so callers see only what the activity does inside its
     * touch handling.
     */
    private void touchThumb(LockScreen lock, int action) {
        lock.findViewById(R.id.rl_thumb).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    /**
     * The sleep blocks for real time, not fake looper time. With count 1, a 0 ms tap unlocks and a
     * 1900 ms hold fails.
     */
    private void hold(LockScreen lock, long millis) throws InterruptedException {
        touchThumb(lock, MotionEvent.ACTION_DOWN);
        Thread.sleep(millis);
        touchThumb(lock, MotionEvent.ACTION_UP);
    }

    /**
     * Records every data source that MediaPlayer is given and reports each as a 100 ms clip with
     * no preparation delay. An empty list afterwards means no sound was loaded.
     */
    private List<DataSource> recordSounds() {
        final List<DataSource> sounds = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            sounds.add(dataSource);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        return sounds;
    }

    /**
     * Sticky, so a receiver registered later still gets the latest state. The extras use
     * BatteryManager's level and plugged keys, where a plugged value of 0 means running on
     * battery.
     */
    private void battery(int level, int plugged) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", level).putExtra("plugged", plugged));
        idle();
    }

    @Test
    public void statusShowsBatteryAndOperatorOverTheSlideScreen() {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("Operator");
        LockScreen lock = start();
        assertEquals("Operator", text(lock, R.id.tv_network_name));
        assertTrue(content(lock) instanceof SlideFragment);

        // AC and USB show the plug icon and 0 hides it. The progress bar gets the raw level, so 57
        // gives progress 57.
        battery(57, BatteryManager.BATTERY_PLUGGED_AC);
        assertEquals("57%", text(lock, R.id.tv_battery_strength));
        assertEquals(57, ((ProgressBar) lock.findViewById(R.id.progressBar)).getProgress());
        assertEquals(View.VISIBLE, visibility(lock, R.id.img_plugged));
        battery(30, 0);
        assertEquals(View.GONE, visibility(lock, R.id.img_plugged));
        battery(31, BatteryManager.BATTERY_PLUGGED_USB);
        assertEquals(View.VISIBLE, visibility(lock, R.id.img_plugged));
        // Other plug values leave the icon as it was.
        battery(32, BatteryManager.BATTERY_PLUGGED_WIRELESS);
        assertEquals("32%", text(lock, R.id.tv_battery_strength));
        assertEquals(View.VISIBLE, visibility(lock, R.id.img_plugged));
    }

    @Test
    public void wallpaperIsTheDefaultForTypeZeroAndUnknownTypes() {
        // 0 is the default type and 5 is none of the types the app writes (0, 1, 2); both must
        // fall back to default_image.
        for (int type : new int[]{0, 5}) {
            SettingsStore.setBgType(app, type);
            ImageView wallpaper = (ImageView) start().findViewById(R.id.img_back_lock);
            assertEquals(R.drawable.default_image, shadowOf(wallpaper.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void clockShowsTheStoredFormatAndColourAndKeepsTime() {
        SettingsStore.setTimeColor(app, "#ff00ff00");
        // 00:07 under the default 12-hour format shows as 12:07 AM, because 0 % 12 is 0 and is
        // shown as 12.
        setClock(0, 7);
        LockScreen lock = start();
        assertEquals("12:07", text(lock, R.id.tv_time));
        assertEquals(" AM", text(lock, R.id.tv_time_format));
        assertEquals(View.VISIBLE, visibility(lock, R.id.tv_time_format));
        assertEquals(0xff00ff00, ((TextView) lock.findViewById(R.id.tv_date)).getCurrentTextColor());

        // 13 % 12 gives 1, zero-padded to 01, with PM because the hour is 12 or more. The tick
        // broadcast is what triggers the redraw.
        setClock(13, 5);
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        idle();
        assertEquals("01:05", text(lock, R.id.tv_time));
        assertEquals(" PM", text(lock, R.id.tv_time_format));
        // Only the shape is checked (an English weekday, a month token and a two-digit day), so
        // the check holds on any day.
        assertTrue(text(lock, R.id.tv_date).matches("[A-Z][a-z]+day, \\S+ \\d\\d"));

        // Format 2 is 24-hour, which prints the hour as is and hides AM/PM. A new LockScreen must
        // read the same setting when it is created.
        SettingsStore.setTimeFormat(app, 2);
        setClock(14, 6);
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        idle();
        assertEquals("14:06", text(lock, R.id.tv_time));
        assertEquals(View.GONE, visibility(lock, R.id.tv_time_format));
        LockScreen again = start();
        assertEquals("14:06", text(again, R.id.tv_time));
        assertEquals(View.GONE, visibility(again, R.id.tv_time_format));
    }

    @Test
    public void slidePastThreeQuartersOpensTheScannerAndCancelReturns() {
        SettingsStore.setSlideText(app, "swipe me");
        LockScreen lock = start();
        assertEquals("swipe me", text(lock, R.id.tv_slide_to_unlock));
        // The swap to LockFragment goes on the back stack, which is why cancel returns to the
        // slide screen and the count drops to 0.
        slide(lock, 0.5f);
        assertTrue(content(lock) instanceof SlideFragment);
        slide(lock, 0.9f);
        assertTrue(content(lock) instanceof LockFragment);
        assertEquals(1, lock.getFragmentManager().getBackStackEntryCount());
        lock.findViewById(R.id.tv_cancel).performClick();
        idle();
        assertTrue(content(lock) instanceof SlideFragment);
        assertEquals(0, lock.getFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void holdMatchingTheCountUnlocksWithSoundVibrationAndTipsOptOut() throws Exception {
        List<DataSource> sounds = recordSounds();
        // With count 1, one quick tap matches. The tips text must show the count with a space on
        // each side.
        SettingsStore.setUnlockCount(app, 1);
        LockScreen lock = scanner();
        assertTrue(text(lock, R.id.tv_tips).contains(" 1 "));
        ((CheckBox) lock.findViewById(R.id.checkbox_show_tips)).setChecked(true);
        hold(lock, 0);
        assertEquals("Phone Unlocked", text(lock, R.id.tv_press));
        assertTrue(lock.isFinishing());
        assertFalse(sounds.isEmpty());
        assertEquals(300, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertFalse(SettingsStore.isShowTips(app));
        lock = scanner();
        assertEquals(View.GONE, visibility(lock, R.id.ll_show_tips));
        assertEquals(View.GONE, visibility(lock, R.id.tv_tips));
    }

    @Test
    public void shorterOrLongerHoldFailsAndResetsThePrompt() throws Exception {
        LockScreen lock = scanner();
        // The default count is 2: a quick tap is one scan.
        hold(lock, 0);
        assertEquals("Phone Locked..Try Again", text(lock, R.id.tv_press));
        assertFalse(lock.isFinishing());
        // The failure text is reset after a delay, so only moving the looper's fake clock forward
        // brings the prompt back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Press Finger To Unlock", text(lock, R.id.tv_press));

        SettingsStore.setUnlockCount(app, 1);
        hold(lock, 1900);
        assertEquals("Phone Locked..Try Again", text(lock, R.id.tv_press));
        assertFalse(lock.isFinishing());
    }

    @Test
    public void cancelledHoldStopsTheScanWithoutJudging() {
        LockScreen lock = scanner();
        // A down shows the scan bar. A cancel must hide it and clear its animation, without
        // showing any result.
        touchThumb(lock, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, visibility(lock, R.id.scanbar));
        touchThumb(lock, MotionEvent.ACTION_CANCEL);
        assertEquals(View.GONE, visibility(lock, R.id.scanbar));
        assertNull(lock.findViewById(R.id.scanbar).getAnimation());
        assertEquals("Press Finger To Unlock", text(lock, R.id.tv_press));
    }

    @Test
    public void soundAndVibrationOffStayQuiet() throws Exception {
        // Two rounds are run: a matching tap, then a hold made after the count is changed to 3 on
        // an already open scanner. Neither may load a sound or vibrate.
        List<DataSource> sounds = recordSounds();
        SettingsStore.setSoundEnabled(app, false);
        SettingsStore.setVibrationEnabled(app, false);
        SettingsStore.setUnlockCount(app, 1);
        LockScreen lock = scanner();
        hold(lock, 0);
        assertTrue(lock.isFinishing());
        lock = scanner();
        SettingsStore.setUnlockCount(app, 3);
        hold(lock, 0);
        assertTrue(sounds.isEmpty());
        assertEquals(0, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }
}
