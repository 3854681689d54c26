/*
 * Listener for the object built in AdmobFirstInterstitialManager.loadAdmobInterstitial. f starts a
 * fresh load through the manager. q logs its int code, then loads a Facebook interstitial into the
 * manager's static field with the manager's adListener attached. The other overrides do nothing.
 */
package app.ads.manager;

import android.util.Log;

import com.facebook.ads.InterstitialAd;

public class AdmobInterstitialListener extends c.d.b.c.a.c_2 {
    public final AdmobFirstInterstitialManager manager;

    public AdmobInterstitialListener(AdmobFirstInterstitialManager manager) {
        this.manager=manager;
    }

    @Override
    public void A() {
    }
    @Override
    public void f() {
        manager.loadAdmobInterstitial();
    }

    @Override
    public void q(int i) {
        Log.e("#####"," Admob Interstitial onError  "+i);
        // Replaces any earlier Facebook ad; an unset FACEBOOK_INTERSTITIAL_ID gives an empty id.
        AdmobFirstInterstitialManager.facebookInterstitial = new InterstitialAd(manager.context,manager.prefs.prefs.getString("FACEBOOK_INTERSTITIAL_ID",""));
        InterstitialAd facebookInterstitial = AdmobFirstInterstitialManager.facebookInterstitial;
        facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(manager.adListener).build());

    }

    @Override
    public void y() {
    }

    @Override
    public void z() {
    }
}
