/*
 * Stand-in for the Facebook Audience Network SDK (not served from the registries this build
 * reaches): an interstitial ad. It loads as AdLoadConfig says; showing it reports
 * it displayed and dismissed, after which it is no longer loaded. The stand-in's ads never expire.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private AdLoadConfig<InterstitialAdListener> config;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public AdLoadConfig.Builder<InterstitialAdListener> buildLoadAdConfig() {
        return new AdLoadConfig.Builder<>();
    }

    public void loadAd(AdLoadConfig<InterstitialAdListener> config) {
        this.config = config;
        config.load(this, placementId, new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    /** Shows the loaded ad; false when there is none. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        // Both callbacks fire at once, within this call; the real ad reports its dismissal only
        // when the user closes it.
        config.listener.onInterstitialDisplayed(this);
        config.listener.onInterstitialDismissed(this);
        return true;
    }
}
