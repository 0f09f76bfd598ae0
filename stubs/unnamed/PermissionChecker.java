// Stand-in for a support library's permission check, under the name the code uses: hands on to
// the framework.
package unnamed;

import android.content.Context;

public class PermissionChecker {
    public static int checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
