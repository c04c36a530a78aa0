// Stand-in for the Google Mobile Ads interstitial, which the screens only declare.
package com.google.android.gms.ads;

/**
 * No members here; the library class loads and shows full-screen ads.
 */
public class InterstitialAd {
}
