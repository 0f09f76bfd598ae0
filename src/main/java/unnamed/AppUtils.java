/*
 * Shared helpers: a fixed list of wallpaper drawables, a preference file name with a key for the
 * lock screen service status, and a network availability check.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import telrevik.fingerlock.R;

public class AppUtils {
    /**
     * Resource ids are kept in this fixed order, which does not follow the numbers in their names.
     */
    public static Integer[] wallpapers = {
            R.drawable.wp_1,
            R.drawable.wp_17,
            R.drawable.wp_2,
            R.drawable.wp_18,
            R.drawable.wp_3,
            R.drawable.wp_16,
            R.drawable.wp_4,
            R.drawable.wp_5,
            R.drawable.wp_15,
            R.drawable.wp_7,
            R.drawable.wp_10,
            R.drawable.wp_11,
            R.drawable.wp_12,
            R.drawable.wp_13,
            R.drawable.wp_14
    };
    public static String preferenceName = "settingPreference";
    public static String lockscreenStatusKey = "LOCKSCREEN_SERVICE_STATUS";
    /**
     * Only tests whether an active network record exists; it does not check whether that network
     * is connected.
     */
    public static boolean isNetworkAvailable(Context c) {
        ConnectivityManager connectivityManager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }
}
