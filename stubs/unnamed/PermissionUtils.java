// Stand-in for a support library's permission request helpers, under the names the code uses:
// hands on to the framework.
package unnamed;

import android.app.Activity;

public class PermissionUtils {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
