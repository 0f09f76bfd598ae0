// Stand-in for the ad network's ad type (an ad service, not rebuilt): nothing loads or shows.
package com.facebook.ads;

public interface Ad {
}
