/*
 * Drives the splash screen, the menu screen's banner and the interstitial managers under
 * Robolectric, setting up each case only through the "GB Tools" shared preferences, a JSON
 * database file named by a system property and the shadow connectivity manager. Most tests write
 * the ad settings with adsOn, then build a fresh MenuActivity through screen or banner so the new
 * settings are read, and run queued main-looper work with idle before asserting. The interstitial
 * managers keep their ads in static fields that outlive one activity. reset therefore clears them
 * before every test, and the tests read those fields to see which ad was loaded, shown or
 * replaced.
 */
package com.free.uc.royalpass.counter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.ads.manager.AdmobFirstInterstitialManager;
import app.ads.manager.BannerAdManager;
import app.ads.manager.FacebookFirstInterstitialManager;
import app.ads.manager.InterstitialDispatcher;

import c.d.b.c.a.f;
import c.d.b.c.a.h;
import c.d.b.c.a.l;

import com.counterstudio.uc.royalpass.R;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.free.uc.royalpass.counter.Activity.MainActivity;
import com.free.uc.royalpass.counter.Activity.MenuActivity;
import com.free.uc.royalpass.counter.Activity.SplashActivity;
import com.google.firebase.database.FirebaseDatabase;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SplashAndAdsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The static ad fields and the database system property persist between tests run in the same
     * JVM. Each test therefore starts with none of them, or a null check like the one in
     * withoutADatabaseTheSplashStillOpensMainAndNoAdShows would see an earlier test's ad.
     */
    @Before
    public void reset() {
        AdmobFirstInterstitialManager.admobInterstitial = null;
        AdmobFirstInterstitialManager.facebookInterstitial = null;
        FacebookFirstInterstitialManager.admobInterstitial = null;
        FacebookFirstInterstitialManager.facebookInterstitial = null;
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
    }

    /**
     * The preferences file that the splash fills and the ad code reads; the tests write it
     * directly to set up each case.
     */
    private static SharedPreferences adSettings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("GB Tools", Context.MODE_PRIVATE);
    }

    /** Ads on with this priority and every id set, but the ones named. */
    private static void adsOn(String priority, String... emptyIds) {
        SharedPreferences.Editor editor = adSettings().edit().putString("ADS_ON_OFF", "ON").putString("PRIORITY", priority);
        // Every id gets a distinct non-empty value first, so adsOn("AM", "ADMOB_BANNER_ID") leaves
        // only that one id blank.
        for (String id : new String[]{"ADMOB_BANNER_ID", "ADMOB_INTERSTITIAL_ID", "FACEBOOK_BANNER_ID", "FACEBOOK_INTERSTITIAL_ID"}) {
            editor.putString(id, "id-" + id);
        }
        for (String id : emptyIds) {
            editor.putString(id, "");
        }
        // commit writes before returning, unlike apply, so the activity built next already reads
        // the new settings.
        editor.commit();
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving the clock, so posted work
        // such as the loads these tests wait for finishes; delayed tasks need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity screen() {
        // setup takes the activity through create, start, resume and becoming visible.
        Activity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Each call builds a new MenuActivity, so the banner reflects the settings at the time of the
     * call and, under ALT, the next turn.
     */
    private static ViewGroup banner() {
        return screen().findViewById(R.id.adaptive_banner);
    }

    /**
     * Exactly one child of exactly this class, so a second ad or a subclass in the container
     * fails.
     */
    private static void assertShows(Class<?> ad, ViewGroup banner) {
        assertEquals(1, banner.getChildCount());
        assertEquals(ad, banner.getChildAt(0).getClass());
    }

    /**
     * Checks the delay both ways: after idle alone nothing has started, and only once the clock
     * moves REDIRECT_DELAY_MS is MainActivity started and the splash finishing.
     */
    private static void waitForRedirect(SplashActivity splash) {
        idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.REDIRECT_DELAY_MS));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashStoresTheAdSettingsThenOpensMainWithAnInterstitial() throws Exception {
        File database = folder.newFile("database.json");
        Files.write(database.toPath(), ("{\"ads\":{\"ADS_ON_OFF\":\"ON\",\"PRIORITY\":\"AM\","
                + "\"ADMOB_INTERSTITIAL_ID\":\"unit\",\"FACEBOOK_INTERSTITIAL_ID\":\"placement\"}}").getBytes(StandardCharsets.UTF_8));
        // The file's ads node carries the values that should end up in the preferences under the
        // same keys.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, database.getPath());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertEquals("AM", adSettings().getString("PRIORITY", null));
        assertEquals("unit", adSettings().getString("ADMOB_INTERSTITIAL_ID", null));
        // The splash loads both managers before redirecting: the AdMob-first one's AdMob object
        // and the Facebook-first one's Facebook ad.
        l firstAd = AdmobFirstInterstitialManager.admobInterstitial;
        assertTrue(firstAd.a());
        assertTrue(FacebookFirstInterstitialManager.facebookInterstitial.isAdLoaded());

        waitForRedirect(splash);
        // After the redirect the old object's a() is false and the field holds another object, so
        // the splash used this AM-priority ad and began a replacement.
        assertFalse("the AdMob-first interstitial was shown", firstAd.a());
        assertNotSame(firstAd, AdmobFirstInterstitialManager.admobInterstitial);
    }

    @Test
    public void withoutADatabaseTheSplashStillOpensMainAndNoAdShows() {
        // reset cleared FILE_PROPERTY, so the splash finds no database but must still redirect
        // after the same delay.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitForRedirect(splash);
        assertFalse(adSettings().contains("ADS_ON_OFF"));
        assertNull(AdmobFirstInterstitialManager.admobInterstitial);
        assertNull(FacebookFirstInterstitialManager.facebookInterstitial);
    }

    @Test
    public void bannerFollowsThePriority() {
        adsOn("FB");
        assertShows(AdView.class, banner());
        adsOn("AM");
        assertShows(h.class, banner());
        // Consecutive ALT screens alternate, starting with h, so the turn is kept across
        // activities rather than reset by each new MenuActivity.
        adsOn("ALT");
        assertShows(h.class, banner());
        assertShows(AdView.class, banner());
        assertShows(h.class, banner());
    }

    /** A banner is as high as its ad, so the screen's items stay in view below it. */
    @Test
    @Config(qualifiers = "w480dp-h800dp-mdpi")
    public void bannerLeavesTheScreensItemsInView() {
        for (String priority : new String[]{"AM", "FB"}) {
            adsOn(priority);
            ViewGroup banner = banner();
            View window = banner.getRootView();
            // Sizes and places the whole window at the 480 by 800 the qualifiers give, so heights
            // and positions are laid-out values; mdpi makes one pixel one dp.
            window.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 480, 800);
            // The priority is the failure message: under AM the banner's child must be 68 px high
            // at this width, under FB 50 px.
            assertEquals(priority, priority.equals("AM") ? 68 : 50, banner.getChildAt(0).getHeight());
            // The banner's parent holds the screen's items; its last child is the one checked, so
            // its bottom must end within the 800 px window.
            ViewGroup items = (ViewGroup) banner.getParent();
            View last = items.getChildAt(items.getChildCount() - 1);
            int[] location = new int[2];
            last.getLocationInWindow(location);
            assertTrue(priority, location[1] + last.getHeight() <= 800);
        }
    }

    @Test
    public void bannerFallsBackToTheOtherNetwork() {
        // FB comes first but its banner id is blank, so an h must fill the container; the reverse
        // case must give a Facebook AdView.
        adsOn("FB", "FACEBOOK_BANNER_ID");
        assertShows(h.class, banner());
        adsOn("AM", "ADMOB_BANNER_ID");
        assertShows(AdView.class, banner());
    }

    @Test
    public void noBannerWhenAdsAreOffOrOffline() {
        adsOn("AM");
        // Only the switch goes OFF while every id stays set, so the switch alone must keep the
        // container empty.
        adSettings().edit().putString("ADS_ON_OFF", "OFF").commit();
        assertEquals(0, banner().getChildCount());
        adsOn("AM");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline; this shadow state lasts for the rest of the
        // test, while the settings say ads are ON.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(0, banner().getChildCount());
    }

    @Test
    public void interstitialFollowsThePriorityAndLoadsTheNextOneAfterClosing() {
        Activity activity = screen();
        // The first request, with no ad object yet, starts a load.
        adsOn("FB");
        new InterstitialDispatcher(activity).showInterstitialAd();
        idle();
        assertTrue(FacebookFirstInterstitialManager.facebookInterstitial.isAdLoaded());

        adsOn("AM");
        // The AdMob-first manager is loaded beforehand, so the dispatch under AM has an object to
        // show.
        new AdmobFirstInterstitialManager(activity).loadAdmobInterstitial();
        idle();
        l admob = AdmobFirstInterstitialManager.admobInterstitial;
        new InterstitialDispatcher(activity).showInterstitialAd();
        // With no idle yet, the shown object's a() is false; after idle the field holds a
        // replacement whose a() is true.
        assertFalse(admob.a());
        idle();
        assertTrue(AdmobFirstInterstitialManager.admobInterstitial.a());

        adsOn("FB");
        new FacebookFirstInterstitialManager(activity).loadFacebookInterstitial();
        idle();
        InterstitialAd facebook = FacebookFirstInterstitialManager.facebookInterstitial;
        new InterstitialDispatcher(activity).showInterstitialAd();
        assertFalse(facebook.isAdLoaded());
        idle();
        assertTrue(FacebookFirstInterstitialManager.facebookInterstitial.isAdLoaded());

        // No idle runs between the two ALT dispatches, so neither manager is refilled: the first
        // takes the AdMob object and leaves the Facebook ad loaded, and the second takes the
        // Facebook ad.
        adsOn("ALT");
        admob = AdmobFirstInterstitialManager.admobInterstitial;
        facebook = FacebookFirstInterstitialManager.facebookInterstitial;
        new InterstitialDispatcher(activity).showInterstitialAd();
        assertFalse(admob.a());
        assertTrue(facebook.isAdLoaded());
        new InterstitialDispatcher(activity).showInterstitialAd();
        assertFalse(facebook.isAdLoaded());
    }

    @Test
    public void interstitialFallsBackToTheOtherNetwork() {
        Activity activity = screen();
        // With the AdMob interstitial id blank, loading the AdMob-first manager fills its
        // facebookInterstitial instead, and the dispatcher shows that ad.
        adsOn("AM", "ADMOB_INTERSTITIAL_ID");
        new AdmobFirstInterstitialManager(activity).loadAdmobInterstitial();
        idle();
        InterstitialAd facebook = AdmobFirstInterstitialManager.facebookInterstitial;
        assertTrue(facebook.isAdLoaded());
        new InterstitialDispatcher(activity).showInterstitialAd();
        assertFalse(facebook.isAdLoaded());

        adsOn("FB", "FACEBOOK_INTERSTITIAL_ID");
        new FacebookFirstInterstitialManager(activity).loadFacebookInterstitial();
        idle();
        l admob = FacebookFirstInterstitialManager.admobInterstitial;
        assertTrue(admob.a());
        new InterstitialDispatcher(activity).showInterstitialAd();
        assertFalse(admob.a());
        // The field already holds another object right after dispatch, with no idle in between.
        assertNotSame(admob, FacebookFirstInterstitialManager.admobInterstitial);
    }

    @Test
    public void noInterstitialWhenAdsAreOffOrOffline() {
        Activity activity = screen();
        adsOn("AM");
        new AdmobFirstInterstitialManager(activity).loadAdmobInterstitial();
        idle();
        // The loaded AdMob object must keep a() true through both dispatches: first with the
        // switch OFF, then offline with ads back ON.
        adSettings().edit().putString("ADS_ON_OFF", "OFF").commit();
        new InterstitialDispatcher(activity).showInterstitialAd();
        assertTrue(AdmobFirstInterstitialManager.admobInterstitial.a());
        adsOn("AM");
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        new InterstitialDispatcher(activity).showInterstitialAd();
        assertTrue(AdmobFirstInterstitialManager.admobInterstitial.a());
    }

    /**
     * setQualifiers changes the configuration, so a new plain Activity is built afterwards to give
     * getAdaptiveSize the matching display.
     */
    private static void assertAdaptiveSize(String qualifiers, int width, int height) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        f size = BannerAdManager.getAdaptiveSize(Robolectric.buildActivity(Activity.class).setup().get());
        // Width and height are joined into one string so a failure shows both, with the qualifiers
        // as its message; n must also be true.
        assertEquals(qualifiers, width + "x" + height, size.getWidth() + "x" + size.getHeight());
        assertTrue(size.n);
    }

    @Test
    public void adaptiveBannerSizeFollowsTheScreen() {
        // Width in dp; height 50 per 320 dp of width, at most 15% of the screen height, at least 50.
        assertAdaptiveSize("w400dp-h800dp-xhdpi", 400, 63);
        assertAdaptiveSize("w500dp-h800dp-mdpi", 500, 68);
        // 700 dp wide would be taller, but 15% of the 400 dp height caps it at 60.
        assertAdaptiveSize("w700dp-h400dp-mdpi", 700, 60);
        // 15% of 300 dp is 45, below the floor, so the height stays 50.
        assertAdaptiveSize("w320dp-h300dp-mdpi", 320, 50);
    }
}
