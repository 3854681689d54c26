/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd under the name that the app's code uses.
 * A load reports its result later on the main looper: it loads when the ad unit id is set and fails
 * with error code 1, an invalid request, when it is empty. Showing reports the ad opened and closed;
 * a shown ad is no longer loaded.
 */
package c.d.b.c.a;

import android.content.Context;
import android.text.TextUtils;

import c.d.b.c.g.a.gl;

public final class l {
    private String adUnitId;
    private c_2 listener;
    private boolean loaded;

    public l(Context context) {
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Loads an ad. */
    public void b(e_2 request) {
        // The request argument is ignored and nothing is fetched; unlike the real interstitial,
        // only an empty ad unit id makes the load fail.
        gl.a.post(new Runnable() {
            @Override
            public void run() {
                loaded = !TextUtils.isEmpty(adUnitId);
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.z();
                } else {
                    listener.q(1);
                }
            }
        });
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** Sets the ad unit id. */
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Shows the loaded ad, if there is one. */
    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.y();
            listener.f();
        }
    }
}
