// Stand-in for the ad service's interstitial (not rebuilt): a request loads nothing, it is never
// loaded, and showing does nothing.
package unnamed;

import android.content.Context;

public class akm {
    public akm(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(akg listener) {
    }

    public void a(aki request) {
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}
