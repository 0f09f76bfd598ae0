/*
 * A lazily created singleton that reads and writes strings in a private preference file named
 * after the app-name resource. Each getInstance call overwrites the shared static context and file
 * name, so the latest caller's context serves every later read and write.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import telrevik.fingerlock.R;

public class PreferenceHelper {

	public static String appName;
	private static Context context;
	private static PreferenceHelper instance = null;

	public static PreferenceHelper getInstance(Context context) {
		PreferenceHelper.context = context;
		appName = context.getString(R.string.app_name);
		if (instance == null) {
			instance = new PreferenceHelper();
		}

		return instance;
	}

	/**
	 * Returns an empty string when the key is absent or no context was ever set.
	 */
	public String getString2(String key) {
		if (context != null) {
			SharedPreferences sharedpreferences = context
					.getSharedPreferences(appName, Context.MODE_PRIVATE);
			return sharedpreferences.getString(key, "");
		}
		return "";
	}

	public void putString(String key, String value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(appName,
				Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		editor.commit();
	}

}
