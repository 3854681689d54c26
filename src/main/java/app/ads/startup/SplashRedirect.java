/*
 * Runnable that opens MainActivity, finishes the splash activity, and then asks
 * InterstitialDispatcher to show an interstitial.
 */
package app.ads.startup;

import android.content.Intent;

import app.ads.manager.InterstitialDispatcher;

import com.free.uc.royalpass.counter.Activity.MainActivity;
import com.free.uc.royalpass.counter.Activity.SplashActivity;

public class SplashRedirect implements Runnable {
    public final SplashActivity splashActivity;

    public SplashRedirect(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        splashActivity.startActivity(new Intent(splashActivity,MainActivity.class));
        splashActivity.finish();
        // Runs after finish(), so the finishing splash activity serves as the managers' context.
        new InterstitialDispatcher(splashActivity).showInterstitialAd();
    }
}
