// Stand-in for the ad network's error type (an ad service, not rebuilt).
package com.facebook.ads;

public class AdError {
}
