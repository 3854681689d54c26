/*
 * Stand-in for the Facebook Audience Network SDK (not served from the registries this build
 * reaches): the callbacks of an interstitial ad.
 */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
