// Stand-in for the ad network's interstitial (an ad service, not rebuilt): loading does nothing,
// it is never loaded, and showing does nothing.
package com.facebook.ads;

import android.content.Context;

public class h implements a {
    public h(Context context, String placementId) {
    }

    public void a(i listener) {
    }

    public void a() {
    }

    public boolean b() {
        return false;
    }

    public void c() {
    }
}
