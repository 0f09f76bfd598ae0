// Stand-in for the ad service's ad request and its builder (not rebuilt): it carries nothing.
package unnamed;

public class aki {
    public static class a {
        public aki a() {
            return new aki();
        }
    }
}
