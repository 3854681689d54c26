/*
 * Stand-in for the Facebook Audience Network SDK (not served from the registries this build
 * reaches): the settings of one ad load, built with its listener, and the load itself.
 * A load reports its result later on the main looper: it fails when the placement id is empty, as
 * the real service refuses one, and succeeds otherwise.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class AdLoadConfig<L extends AdListener> {
    /** The error code of a load with no placement id. */
    public static final int NO_PLACEMENT_ID = 1001;

    final L listener;

    AdLoadConfig(L listener) {
        this.listener = listener;
    }

    /** Loads for ad, running onLoaded before the listener hears of a success. */
    void load(final Ad ad, final String placementId, final Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(placementId)) {
                    listener.onError(ad, new AdError(NO_PLACEMENT_ID, "No placement id"));
                } else {
                    onLoaded.run();
                    listener.onAdLoaded(ad);
                }
            }
        });
    }

    public static final class Builder<L extends AdListener> {
        private L listener;

        public Builder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public AdLoadConfig<L> build() {
            return new AdLoadConfig<>(listener);
        }
    }
}
