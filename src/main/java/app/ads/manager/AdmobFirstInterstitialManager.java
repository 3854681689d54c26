/*
 * Shows an interstitial, trying the object in admobInterstitial first and the Facebook ad second,
 * and starts a new load when neither is shown. Both ad fields are static, so every instance shares
 * what an earlier one loaded, including the new instance InterstitialDispatcher creates on each
 * call. loadAdmobInterstitial attaches an AdmobInterstitialListener. That listener's q callback
 * creates and loads the Facebook interstitial with adListener, and closing the Facebook ad calls
 * loadAdmobInterstitial again. Ad unit ids come from AdPrefs.
 */
package app.ads.manager;

import android.content.Context;
import android.util.Log;

import c.d.b.c.a.l;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class AdmobFirstInterstitialManager {
    /**
     * Static, so it outlives this manager; each loadAdmobInterstitial call replaces it with a new
     * object.
     */
    public static l admobInterstitial;
    /**
     * Assigned only in AdmobInterstitialListener.q; it is static so a later instance's
     * showInterstitial can find it.
     */
    public static InterstitialAd facebookInterstitial;
    public Context context;
    public AdPrefs prefs;

    public AdmobFirstInterstitialManager(Context context) {
        this.context = context;
        prefs=new AdPrefs(context);
    }

    /**
     * If neither ad is ready, or no ad object exists yet, this starts a new AdMob load instead of
     * showing anything. Any exception is printed and ignored.
     */
    public void showInterstitial(){
        try {
            // f() runs only when a() returns true; otherwise the Facebook ad is checked before any
            // reload.
            if (admobInterstitial != null && admobInterstitial.a()) {
                    admobInterstitial.f();
                } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    if (facebookInterstitial == null) {
                        return;
                    }
                    if (facebookInterstitial.isAdLoaded() && !facebookInterstitial.isAdInvalidated()) {
                        facebookInterstitial.show();
                    }
            } else {
               // Nothing is shown on this call; whatever loads here is left for a later call.
               loadAdmobInterstitial();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void loadAdmobInterstitial(){
        // A new object replaces the static one on every call, so an earlier load is no longer
        // reachable through this field.
        admobInterstitial = new l(context);
        // An unset ADMOB_INTERSTITIAL_ID gives an empty id.
        admobInterstitial.d(prefs.prefs.getString("ADMOB_INTERSTITIAL_ID",""));
        try {
            c.d.b.c.a.e_2.a_2 requestBuilder = new c.d.b.c.a.e_2.a_2();
            requestBuilder.a.d.add("");
            admobInterstitial.b(new c.d.b.c.a.e_2(requestBuilder));
            // The listener keeps this manager so its callbacks can reload or start the Facebook
            // load.
            admobInterstitial.c(new AdmobInterstitialListener(this));
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public InterstitialAdListener adListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Closing the Facebook ad starts a load on the first path, not another Facebook load.
            loadAdmobInterstitial();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Only logs; no retry starts here.
            Log.e("#####", " Facebook Interstitial onError  "+adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    };
}
