/*
 * Stand-in for the Facebook Audience Network SDK (not served from the registries this build
 * reaches): a banner, an empty view that loads as AdLoadConfig says.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public AdLoadConfig.Builder<AdListener> buildLoadAdConfig() {
        return new AdLoadConfig.Builder<>();
    }

    public void loadAd(AdLoadConfig<AdListener> config) {
        config.load(this, placementId, new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}
