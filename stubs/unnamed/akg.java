// Stand-in for the ad service's interstitial listener (not rebuilt): the stand-in never calls it.
package unnamed;

public interface akg {
    void a();

    void b();

    void c();
}
