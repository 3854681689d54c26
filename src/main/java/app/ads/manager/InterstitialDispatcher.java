/*
 * Picks which interstitial manager runs, behind the same gates as BannerAdManager.showBanner: an
 * active connection and ADS_ON_OFF equal to ON, ignoring case. PRIORITY FB or AM picks the
 * Facebook-first or AdmobFirst manager. ALT alternates using the ALTERNATE flag, which is separate
 * from the banner's ALTERNATE1, so banners and interstitials alternate independently. Any other
 * priority shows nothing.
 */
package app.ads.manager;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

public class InterstitialDispatcher{
    public Activity activity;
    public AdPrefs prefs;

    public InterstitialDispatcher(Activity activity) {
        this.activity=activity;
        prefs=new AdPrefs(activity);
    }

    public void showInterstitialAd() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
        String ads_status = prefs.prefs.getString("ADS_ON_OFF","");
        if(isConnected) {
            if (ads_status.equalsIgnoreCase("ON")) {
                String priority = prefs.getPriority();
                if(priority.equalsIgnoreCase("FB")){
                    // A new manager is built on each call; loaded ads carry over only through the
                    // managers' static fields.
                    new FacebookFirstInterstitialManager(activity).showInterstitial();
                }else if(priority.equalsIgnoreCase("AM")){
                    new AdmobFirstInterstitialManager(activity).showInterstitial();
                }else if(priority.equalsIgnoreCase("ALT")){
                    // Defaults to true, so the first ALT call uses AdmobFirst and stores false.
                    if(prefs.prefs.getBoolean("ALTERNATE",true)) {
                        prefs.editor.putBoolean("ALTERNATE",false).commit();
                        new AdmobFirstInterstitialManager(activity).showInterstitial();
                    }else {
                        prefs.editor.putBoolean("ALTERNATE",true).commit();
                        new FacebookFirstInterstitialManager(activity).showInterstitial();
                    }
                }
            }
        }
    }
}
