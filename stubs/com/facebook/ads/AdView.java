/*
 * Stand-in for the Facebook Audience Network SDK (not served from the registries this build
 * reaches): a banner, a plain blue box 50 dp high across its container's width, that loads as
 * AdLoadConfig says.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        // The adSize argument is not kept, unlike the real AdView, which takes its height from it.
        this.placementId = placementId;
        setBackgroundColor(Color.rgb(66, 103, 178));
    }

    /** Every size the app asks for, BANNER_HEIGHT_50, is 50 dp high. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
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
