// Stand-in for the ad service's start-up call (not rebuilt): it does nothing.
package unnamed;

import android.content.Context;

public class akn {
    public static void a(Context context, String appId) {
    }
}
