/*
 * Tries Facebook first: showInterstitial shows a loaded Facebook ad, otherwise a ready l object,
 * and otherwise calls loadFacebookInterstitial. That load also creates a fresh l object.
 * loadAdmobInterstitial only configures the existing object and never creates one, so it relies on
 * that. The Facebook onError calls loadAdmobInterstitial. The l listener's f and the Facebook
 * dismiss both start a new Facebook load, so each cycle restarts from Facebook. The static fields
 * here are separate from those in AdmobFirstInterstitialManager.
 */
package app.ads.manager;

import android.content.Context;
import android.util.Log;

import c.d.b.c.a.l;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookFirstInterstitialManager {
    /**
     * Created only in loadFacebookInterstitial; loadAdmobInterstitial expects it to be non-null.
     */
    public static l admobInterstitial;
    public static InterstitialAd facebookInterstitial;
    public Context context;
    public AdPrefs prefs;

    public FacebookFirstInterstitialManager(Context context) {
        this.context = context;
        prefs=new AdPrefs(context);
    }

    /**
     * Shows Facebook if it is loaded, else AdMob, else starts a Facebook load, also when no ad
     * object exists yet. Any exception is printed and ignored.
     */
    public void showInterstitial(){
        try {
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    if (facebookInterstitial == null) {
                        return;
                    }
                    if (facebookInterstitial.isAdLoaded() && !facebookInterstitial.isAdInvalidated()) {
                        facebookInterstitial.show();
                    }
                } else if (admobInterstitial != null && admobInterstitial.a()) {
                        admobInterstitial.f();
                } else {
                    loadFacebookInterstitial();
                }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void loadFacebookInterstitial(){
        // Replaced before the Facebook load starts, so the onError path in adListener finds an
        // object to configure.
        admobInterstitial = new l(context);
        // An unset FACEBOOK_INTERSTITIAL_ID gives an empty id.
        facebookInterstitial = new InterstitialAd(context,prefs.prefs.getString("FACEBOOK_INTERSTITIAL_ID",""));
        facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(adListener).build());
    }

    public void loadAdmobInterstitial(){
        // Runs outside the try, so a null admobInterstitial throws to the caller; the onError
        // below catches it.
        admobInterstitial.d(prefs.prefs.getString("ADMOB_INTERSTITIAL_ID",""));
        try {
            c.d.b.c.a.e_2.a_2 requestBuilder = new c.d.b.c.a.e_2.a_2();
            requestBuilder.a.d.add("");
            admobInterstitial.b(new c.d.b.c.a.e_2(requestBuilder));
            admobInterstitial.c(new c.d.b.c.a.c_2() {
                @Override
                public void A() {
                }

                @Override
                public void f() {
                    // Starts a fresh Facebook load, which also replaces admobInterstitial.
                    loadFacebookInterstitial();
                }

                @Override
                public void q(int i) {
                    // Only logs; no further load starts from here.
                    Log.e("#####"," Admob Interstitial onError  "+i);
                }

                @Override
                public void y() {
                }

                @Override
                public void z() {
                }

            });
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
            // Closing the Facebook ad starts the next Facebook load right away.
            loadFacebookInterstitial();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Falls back to the l object; a thrown exception is printed and ignored.
            Log.e("#####"," Facebook Interstitial onError  "+adError.getErrorMessage());
            try {
                loadAdmobInterstitial();
            }catch (Exception e){
                e.printStackTrace();
            }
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
