// Stand-in for the interstitial's listener (an ad service, not rebuilt): the stand-in never calls it.
package com.facebook.ads;

public interface i {
    void a(a ad, c error);

    void a(a ad);

    void b(a ad);

    void c(a ad);

    void d(a ad);

    void e(a ad);
}
