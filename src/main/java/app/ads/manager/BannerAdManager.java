/*
 * Fills a given ViewGroup with a banner ad, but only when the device has an active connection and
 * the ADS_ON_OFF pref equals ON, ignoring case. The PRIORITY pref picks the first network: FB
 * loads Facebook, AM loads the h banner, and ALT switches between them on each call. Any other
 * value shows nothing. When the first network's load fails, the other network is tried, and a
 * failure of that fallback is only logged. getAdaptiveSize supplies the width and height given to
 * every h banner.
 */
package app.ads.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;

import c.d.b.c.a.f;
import c.d.b.c.a.h;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class BannerAdManager {
    public Context context;
    public AdPrefs prefs;

    public BannerAdManager(Context context) {
        this.context = context;
        prefs=new AdPrefs(context);
    }

    public void showBanner(final ViewGroup viewGroup){
        // A null active network counts as not connected, so nothing loads offline.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
        // An unset pref gives "", which never equals ON, so banners stay off until the pref is
        // written.
        String ads_status = prefs.prefs.getString("ADS_ON_OFF","");
        if(isConnected) {
            if (ads_status.equalsIgnoreCase("ON")) {
                String priority = prefs.getPriority();
                if(priority.equalsIgnoreCase("FB")){
                    loadFacebookBanner(viewGroup);
                }else if(priority.equalsIgnoreCase("AM")){
                    loadAdmobBanner(viewGroup);
                }else if(priority.equalsIgnoreCase("ALT")){
                    // ALTERNATE1 defaults to true, so calls 1, 2, 3 load h, Facebook, h. commit
                    // writes the flag synchronously before the load starts. The key is separate
                    // from the interstitial ALTERNATE flag.
                    if(prefs.prefs.getBoolean("ALTERNATE1",true)) {
                        prefs.editor.putBoolean("ALTERNATE1",false).commit();
                        loadAdmobBanner(viewGroup);
                    }else {
                        prefs.editor.putBoolean("ALTERNATE1",true).commit();
                        loadFacebookBanner(viewGroup);
                    }
                }
            }
        }
    }

    /**
     * Returns an f sized from the screen width in dp. Its height is clamped between 50 and min(90,
     * 15% of the dp value computed below). When resources are unavailable it returns f.i instead.
     */
    public static f getAdaptiveSize(Context context) {
        // The context must be an Activity, because this cast runs before any null check.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int adWidthPixels = displayMetrics.widthPixels;
        int adHeight;

        float density = displayMetrics.density;
        // Width in dp, truncated: for example, 1080 px at density 2.625 gives 411.
        int adWidth = (int) (adWidthPixels / density);

        // Both branches below overwrite this initial f.a, so it is never returned.
        f adSize = f.a;

        DisplayMetrics outMetrics = null;
        int widthPixels;
        if (context == null) {
            // -1 marks unusable resources and selects f.i below.
            widthPixels = -1;
        } else {
            Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context).getResources();
            if (resources == null || (outMetrics = resources.getDisplayMetrics()) == null || resources.getConfiguration() == null) {
                widthPixels = -1;
            } else {
                int currentOrientation = resources.getConfiguration().orientation;
                // The comparison always holds, so the screen height is used
                if (currentOrientation == currentOrientation) {
                    widthPixels = outMetrics.heightPixels;
                } else {
                    widthPixels = outMetrics.widthPixels;
                }
                // Converted to dp with rounding: for example, 2340 px at density 2.625 gives 891.
                widthPixels = Math.round(widthPixels / outMetrics.density);
            }
        }

        if (widthPixels == -1) {
           adSize = f.i;
        } else {
            // Obtain ~15 percent of the screen height
            int maxHeight = Math.min(90, Math.round(widthPixels * 0.15f));
            // The ideal height corresponding to the screen width
            if (adWidth > 655) {
                // Above 655 dp the height scales from 90 at a 728 width: 800 dp gives round(98.9)
                // = 99 before the cap.
                adHeight = Math.round(90 * (adWidth / 728f));
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                // For example, 600 dp gives round(60 × 600 / 468) = 77.
                adHeight = Math.round(60 * (adWidth / 468f));
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                // For example, 411 dp gives round(50 × 411 / 320) = 64. With an 891 dp value the
                // cap is min(90, 134) = 90, so the result is 411 × 64.
                adHeight = Math.round(50 * (adWidth / 320f));
            }
            // The cap can fall below 50, but the floor on the next line restores it: a 300 dp
            // value caps at 45 and still yields 50.
            adHeight = Math.min(adHeight, maxHeight);
            int MIN_ANCHORED_ADAPTIVE_BANNER_HEIGHT = 50;
            adSize = new f(adWidth, Math.max(adHeight, MIN_ANCHORED_ADAPTIVE_BANNER_HEIGHT));
        }

        // Set on whichever object is returned, including the static f.i when that branch ran.
        adSize.n = true;
        return adSize;
    }

    public void loadFacebookBanner(final ViewGroup viewGroup){
        AdView facebookBanner = new AdView(context,prefs.prefs.getString("FACEBOOK_BANNER_ID",""), AdSize.BANNER_HEIGHT_50);
        // The Facebook view takes the slot before its load starts, so it stays there even if the
        // load fails.
        viewGroup.removeAllViews();
        viewGroup.addView(facebookBanner);
        facebookBanner.loadAd(facebookBanner.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On a load error an h banner is built and loaded, and it enters the container
                // only in its z callback.
                Log.e("#####"," Facebook Adaptive_Banner  onAdFailedToLoad  "+adError.getErrorCode());
                try {
                    final h banner = new h(context);
                    // A failed Activity cast inside getAdaptiveSize is caught by the surrounding
                    // catch, and no fallback is shown.
                    banner.setAdSize(getAdaptiveSize(context));
                    banner.setAdUnitId(prefs.prefs.getString("ADMOB_BANNER_ID",""));
                    c.d.b.c.a.e_2.a_2 requestBuilder = new c.d.b.c.a.e_2.a_2();
                    requestBuilder.a.d.add("");
                    banner.a(new c.d.b.c.a.e_2(requestBuilder));
                    banner.setAdListener(new c.d.b.c.a.c_2() {
                        @Override
                        public void q(int i) {
                            // The fallback's failure is only logged, and the Facebook view stays
                            // in place.
                            Log.e("#####"," Admob Adaptive_Banner  onAdFailedToLoad  "+i);
                        }

                        @Override
                        public void z() {
                            try {
                                // Clearing first removes the Facebook view before the h banner is
                                // added.
                                viewGroup.removeAllViews();
                                viewGroup.addView(banner);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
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
        }).build());
    }

    /**
     * The AdMob banner is added only in z, after the container is cleared. Before that, the
     * ViewGroup keeps its old children; on a load error the Facebook banner replaces them.
     */
    public void loadAdmobBanner(final ViewGroup viewGroup){
        try {
            final h banner = new h(context);
            banner.setAdSize(getAdaptiveSize(context));
            banner.setAdUnitId(prefs.prefs.getString("ADMOB_BANNER_ID",""));
            c.d.b.c.a.e_2.a_2 requestBuilder = new c.d.b.c.a.e_2.a_2();
            requestBuilder.a.d.add("");
            banner.a(new c.d.b.c.a.e_2(requestBuilder));
            banner.setAdListener(new c.d.b.c.a.c_2() {
                @Override
                public void q(int i) {
                    Log.e("#####"," Admob Adaptive_Banner  onAdFailedToLoad  "+i);

                    // The Facebook banner replaces any children already present.
                    viewGroup.removeAllViews();
                    // Unlike the fallback in loadFacebookBanner, this Facebook view is added
                    // before its load, and its error is only logged.
                    AdView facebookBanner = new AdView(context,prefs.prefs.getString("FACEBOOK_BANNER_ID",""), AdSize.BANNER_HEIGHT_50);
                    viewGroup.addView(facebookBanner);
                    facebookBanner.loadAd(facebookBanner.buildLoadAdConfig().withAdListener(new AdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            Log.e("#####"," Facebook Adaptive_Banner  onAdFailedToLoad  "+adError.getErrorCode());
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
                    }).build());
                }

                @Override
                public void z() {
                    try {
                        viewGroup.removeAllViews();
                        viewGroup.addView(banner);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            // An exception raised before setAdListener, such as a failed cast in getAdaptiveSize,
            // leaves the container untouched.
            e.printStackTrace();
        }
    }
}
