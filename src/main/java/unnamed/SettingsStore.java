/*
 * Wraps the default shared preferences in static getter and setter pairs, one key per setting.
 * Each setter writes synchronously with commit. Each getter supplies its own default when the key
 * is absent: lock, sound, vibration and tips on, time format 1, background type 0, an empty
 * background photo, unlock count 2, white time color, and a fixed slide prompt.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SettingsStore {
	
	/**
	 * Every accessor goes through here, so all settings live in the app's default preference file
	 * rather than a named one.
	 */
	public static SharedPreferences getPreferences(Context c) {
		return PreferenceManager.getDefaultSharedPreferences(c);
	}

	public static void setLockEnabled(Context context, Boolean value) {
		SharedPreferences.Editor edit = getPreferences(context).edit();
		edit.putBoolean("enable_lock", value);
		edit.commit();
	}

	public static boolean isLockEnabled(Context context) {
		return getPreferences(context).getBoolean("enable_lock", true);
	}
	
	public static void setSoundEnabled(Context context, Boolean value) {
		SharedPreferences.Editor edit = getPreferences(context).edit();
		edit.putBoolean("sound", value);
		edit.commit();
	}
	
	public static boolean isSoundEnabled(Context context) {
		return getPreferences(context).getBoolean("sound", true);
	}
	
	public static void setVibrationEnabled(Context context, Boolean value) {
		SharedPreferences.Editor edit = getPreferences(context).edit();
		edit.putBoolean("vibration", value);
		edit.commit();
	}
	
	public static boolean isVibrationEnabled(Context context) {
		return getPreferences(context).getBoolean("vibration", true);
	}
	
	public static void setTimeFormat(Context context, int value) {
		SharedPreferences.Editor edit = getPreferences(context).edit();
		edit.putInt("time", value);
		edit.commit();
	}
	
	public static int getTimeFormat(Context context) {
		// SlideFragment treats 1 as the 12-hour clock and any other value as 24-hour time.
		return getPreferences(context).getInt("time", 1);
	}

	public static void setBgPhoto(Context context, String value) {
		SharedPreferences.Editor edit = getPreferences(context).edit();
		// Some keys contain spaces, and each setter and getter must spell its key identically or
		// reads fall back to the default.
		edit.putString("bg photo", value);
		edit.commit();
	}

	public static String getBgPhoto(Context context) {
		return getPreferences(context).getString("bg photo", "");
	}
	
	public static void setBgType(Context context, int value) {
		SharedPreferences.Editor edit = getPreferences(context).edit();
		edit.putInt("bg type", value);
		edit.commit();
	}
	
	public static int getBgType(Context context) {
		return getPreferences(context).getInt("bg type", 0);
	}
	
	public static void setSlideText(Context context, String value) {
		SharedPreferences.Editor edit = getPreferences(context).edit();
		edit.putString("slide text", value);
		edit.commit();
	}
	
	public static String getSlideText(Context context) {
		return getPreferences(context).getString("slide text", "slide to unlock");
	}
	
	public static void setUnlockCount(Context context, int value) {
		SharedPreferences.Editor edit = getPreferences(context).edit();
		edit.putInt("unlock count", value);
		edit.commit();
	}
	
	public static int getUnlockCount(Context context) {
		// The number of started 1.8-second holding periods LockFragment expects. With the default
		// of 2, a hold from 1.8 s up to just under 3.6 s unlocks.
		return getPreferences(context).getInt("unlock count", 2);
	}

	public static void setTimeColor(Context context, String value) {
		SharedPreferences.Editor edit = getPreferences(context).edit();
		edit.putString("time color", value);
		edit.commit();
	}

	public static String getTimeColor(Context context) {
		// SlideFragment passes this straight to Color.parseColor, which throws on a malformed
		// string, so stored values must be colors it accepts.
		return getPreferences(context).getString("time color", "#ffffff");
	}

	public static boolean isShowTips(Context context) {
		return getPreferences(context).getBoolean("show tips", true);
	}

	public static void setShowTips(Context context, Boolean value) {
		SharedPreferences.Editor edit = getPreferences(context).edit();
		edit.putBoolean("show tips", value);
		edit.commit();
	}
}
