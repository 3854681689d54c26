/*
 * Robolectric tests of the app's screens. Each test opens an activity, presses a view, a dialog
 * button or back, and checks the Intent started, the dialog or toast shown, and the ad settings.
 * Before each test, ads are set ON with PRIORITY ALT in the GB Tools preferences, and the test
 * counts every interstitial request itself to check that ALTERNATE flips on each one. Every click
 * idles the main looper before reading the next started Intent, so posted work is done first.
 */
package com.free.uc.royalpass.counter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.counterstudio.uc.royalpass.R;
import com.free.uc.royalpass.counter.Activity.AdvancedActivity;
import com.free.uc.royalpass.counter.Activity.AnswerActivity;
import com.free.uc.royalpass.counter.Activity.BasicActivity;
import com.free.uc.royalpass.counter.Activity.DailyActivity;
import com.free.uc.royalpass.counter.Activity.DollarbpActivity;
import com.free.uc.royalpass.counter.Activity.MainActivity;
import com.free.uc.royalpass.counter.Activity.MenuActivity;
import com.free.uc.royalpass.counter.Activity.NormalActivity;
import com.free.uc.royalpass.counter.Activity.UcbpActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Kept without a scheme because the back test expects the http form and the answer screen the
     * https form, while the market link uses only the id.
     */
    private static final String STORE = "play.google.com/store/apps/details?id=com.counterstudio.uc.royalpass";
    private static final int CLEAR_TOP_SINGLE_TOP = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;

    private final Context app = RuntimeEnvironment.getApplication();

    /** Ads on, by turns: each interstitial request flips ALTERNATE. */
    @Before
    public void adsOn() {
        // commit writes at once, so the screens opened next already read these values.
        adSettings().edit().putString("ADS_ON_OFF", "ON").putString("PRIORITY", "ALT").commit();
    }

    private SharedPreferences adSettings() {
        return app.getSharedPreferences("GB Tools", Context.MODE_PRIVATE);
    }

    /**
     * JUnit makes a new instance for each test, so this count starts at 0 in every test.
     */
    private int interstitialRequests = 0;

    private void assertInterstitialAsked() {
        interstitialRequests++;
        // ALTERNATE reads true before any request and flips on each one: the first request expects
        // false, the second true, and so on. Every click that asks for an interstitial must be
        // followed by this call, or the count drifts.
        assertEquals(interstitialRequests % 2 == 0, adSettings().getBoolean("ALTERNATE", true));
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started nothing, as the check on the neutral welcome button
        // relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent clickDialog(Activity activity, int button) {
        // Acts on the latest alert dialog, so the dialog to press must be the last one shown.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void assertBackReturnsTo(Class<?> screen, Intent intent) {
        assertOpens(screen, intent);
        // Both flags must be set; other flags are allowed, since the check masks them out.
        assertEquals(CLEAR_TOP_SINGLE_TOP, intent.getFlags() & CLEAR_TOP_SINGLE_TOP);
    }

    private void firstStart() {
        // Setting firstStart back to true makes the next MainActivity show its welcome dialog
        // again.
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean("firstStart", true).commit();
    }

    /**
     * A fresh start shows the welcome dialog. Its neutral button closes it without starting
     * anything, and a second open shows no new dialog. After firstStart is set again, the negative
     * button opens the privacy page and the positive button the terms page.
     */
    @Test
    public void mainWelcomesOnTheFirstStartOnly() {
        MainActivity main = open(MainActivity.class);
        AlertDialog welcome = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(welcome.isShowing());
        assertNull(clickDialog(main, AlertDialog.BUTTON_NEUTRAL));
        assertFalse(welcome.isShowing());
        open(MainActivity.class);
        assertSame(welcome, ShadowAlertDialog.getLatestAlertDialog());

        firstStart();
        main = open(MainActivity.class);
        assertEquals("https://policy.example/privacy", clickDialog(main, AlertDialog.BUTTON_NEGATIVE).getDataString());
        firstStart();
        main = open(MainActivity.class);
        assertEquals("https://policy.example/terms", clickDialog(main, AlertDialog.BUTTON_POSITIVE).getDataString());
    }

    /**
     * The count and quiz items each ask for an interstitial. The quiz item may start any of Quiz1
     * to Quiz4, so only the class name pattern is checked.
     */
    @Test
    public void mainItemsOpenTheirPagesAndScreens() {
        MainActivity main = open(MainActivity.class);
        assertEquals("https://policy.example/privacy", click(main, R.id.layout_Policy).getDataString());
        assertEquals("https://policy.example/terms", click(main, R.id.layout_Terms).getDataString());
        Intent share = click(main, R.id.layout_Share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hey check out my app"));
        assertOpens(MenuActivity.class, click(main, R.id.txt_Count));
        assertInterstitialAsked();
        String quiz = click(main, R.id.txt_Rp_Quiz).getComponent().getClassName();
        assertTrue(quiz, quiz.matches("com\\.free\\.uc\\.royalpass\\.counter\\.QuizRp\\.Quiz[1-4]"));
        assertInterstitialAsked();
    }

    /**
     * The negative rate button tries a market link first. With checkActivities on, starting an
     * Intent that nothing resolves throws, and only the http store page has a browser registered
     * to resolve it, so the app must fall back to that page. The positive button starts nothing,
     * and all three paths finish the screen.
     */
    @Test
    public void mainBackAsksToRateOrExit() {
        MainActivity main = open(MainActivity.class);
        main.onBackPressed();
        assertEquals("market://details?id=com.counterstudio.uc.royalpass", clickDialog(main, AlertDialog.BUTTON_NEGATIVE).getDataString());
        assertTrue(main.isFinishing());

        // Where nothing handles market: links, the web store opens.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE)), browser);
        main = open(MainActivity.class);
        main.onBackPressed();
        assertEquals("http://" + STORE, clickDialog(main, AlertDialog.BUTTON_NEGATIVE).getDataString());
        assertTrue(main.isFinishing());

        main = open(MainActivity.class);
        main.onBackPressed();
        assertNull(clickDialog(main, AlertDialog.BUTTON_POSITIVE));
        assertTrue(main.isFinishing());
    }

    /**
     * Each calculator item asks for an interstitial. Back shows a dialog whose positive button
     * returns to MainActivity with the clear-top flags.
     */
    @Test
    public void menuOpensTheCalculatorsAndBackExitsToMain() {
        MenuActivity menu = open(MenuActivity.class);
        assertOpens(DollarbpActivity.class, click(menu, R.id.txt_dollar_to_bp_calc));
        assertInterstitialAsked();
        assertOpens(DailyActivity.class, click(menu, R.id.txt_daily_free_uc_calc));
        assertInterstitialAsked();
        assertOpens(UcbpActivity.class, click(menu, R.id.txt_free_uc_and_bp_calc));
        assertInterstitialAsked();
        menu.onBackPressed();
        assertBackReturnsTo(MainActivity.class, clickDialog(menu, AlertDialog.BUTTON_POSITIVE));
    }

    /**
     * Qur_btn targets the com.android.chrome package, with the toolbar colour set to colorPrimary.
     * Back is confirmed through a dialog and returns to MenuActivity.
     */
    @Test
    public void dailyOpensTheCashCalculatorsAndTheQuizSite() {
        DailyActivity daily = open(DailyActivity.class);
        assertOpens(AdvancedActivity.class, click(daily, R.id.txt_advanced_uc_cash));
        assertInterstitialAsked();
        assertOpens(BasicActivity.class, click(daily, R.id.txt_basic_uc_cash_cals));
        assertInterstitialAsked();
        assertOpens(NormalActivity.class, click(daily, R.id.txt_normal_uc_cash_cals));
        assertInterstitialAsked();
        Intent site = click(daily, R.id.Qur_btn);
        assertEquals("com.android.chrome", site.getPackage());
        assertEquals("http://1100.win.qureka.com/", site.getDataString());
        assertEquals(app.getColor(R.color.colorPrimary), site.getIntExtra(b.d.a.c_2.EXTRA_TOOLBAR_COLOR, 0));
        daily.onBackPressed();
        assertBackReturnsTo(MenuActivity.class, clickDialog(daily, AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void calculatorsMultiplyTheEnteredNumber() {
        // Each row holds the screen, the input, the button and the expected result for 80. For
        // example, the advanced screen gives 4800.0, which is 60 times the input, and the .0 shows
        // the result is printed as a decimal.
        Object[][] calculators = {
                {AdvancedActivity.class, R.id.edt_advanced, R.id.txt_advanced, "4800.0 UC Cash"},
                {BasicActivity.class, R.id.edt_basic, R.id.txt_basic, "1.0 UC Cash"},
                {NormalActivity.class, R.id.edt_normal, R.id.txt_normal, "2800.0 UC Cash"},
                {DollarbpActivity.class, R.id.edt_dollar, R.id.txt_dollar, "6400.0 Battle Points"},
                {UcbpActivity.class, R.id.edt_bp, R.id.txt_bp, "1200.0 Battle Points"},
        };
        for (Object[] calculator : calculators) {
            Activity screen = open((Class<? extends Activity>) calculator[0]);
            // before may be a dialog from an earlier row, or null; the check is only that neither
            // bad input shows a new dialog.
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            click(screen, (int) calculator[2]);
            assertEquals("Please Enter Value", ShadowToast.getTextOfLatestToast());
            assertSame(before, ShadowAlertDialog.getLatestAlertDialog());

            // Beyond the int range: a toast, no crash and no result.
            ((EditText) screen.findViewById((int) calculator[1])).setText("3000000000");
            click(screen, (int) calculator[2]);
            assertEquals("Please Enter Valid Value", ShadowToast.getTextOfLatestToast());
            assertSame(before, ShadowAlertDialog.getLatestAlertDialog());

            ((EditText) screen.findViewById((int) calculator[1])).setText("80");
            click(screen, (int) calculator[2]);
            String result = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
            assertTrue(result, result.endsWith(": " + calculator[3]));
        }
    }

    @Test
    public void calculatorsOpenTheQuizSiteInACustomTabAndGoBack() {
        // Each row holds the screen, its banner, and the screen that back should return to:
        // DailyActivity for the cash calculators and MenuActivity for the Battle Points ones.
        Object[][] calculators = {
                {AdvancedActivity.class, R.id.Qureka_banner_Advance, DailyActivity.class},
                {BasicActivity.class, R.id.Qureka_banner_Basic, DailyActivity.class},
                {NormalActivity.class, R.id.Qureka_banner_Normal, DailyActivity.class},
                {DollarbpActivity.class, R.id.Qureka_banner_Bp, MenuActivity.class},
                {UcbpActivity.class, R.id.Qureka_banner_UCBP, MenuActivity.class},
        };
        for (Object[] calculator : calculators) {
            Activity screen = open((Class<? extends Activity>) calculator[0]);
            Intent tab = click(screen, (int) calculator[1]);
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals(app.getString(R.string.url), tab.getDataString());
            assertEquals(app.getColor(R.color.colorPrimary), tab.getIntExtra(b.d.a.c_2.EXTRA_TOOLBAR_COLOR, 0));
            Bundle button = tab.getBundleExtra(b.d.a.c_2.EXTRA_ACTION_BUTTON_BUNDLE);
            assertNotNull(button.getParcelable(b.d.a.c_2.KEY_ICON));
            assertNotNull(button.getParcelable(b.d.a.c_2.KEY_PENDING_INTENT));
            // Unlike on the menu and daily screens, back here starts the parent directly, with no
            // dialog to confirm.
            screen.onBackPressed();
            assertBackReturnsTo((Class<?>) calculator[2], shadowOf(screen).getNextStartedActivity());
        }
    }

    /**
     * AnswerActivity shows one of the names passed under "hero", so either name is accepted. Play
     * again returns to MainActivity with an interstitial, and rate opens the https store page.
     */
    @Test
    public void answerShowsOneOfTheHeroesAndOffersPlayAgainAndRate() {
        Intent heroes = new Intent(app, AnswerActivity.class).putStringArrayListExtra("hero", new ArrayList<>(Arrays.asList("Thor", "Hulk")));
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, heroes).setup().get();
        String name = ((TextView) answer.findViewById(R.id.txt_Name)).getText().toString();
        assertTrue(name, name.equals("Thor") || name.equals("Hulk"));
        assertOpens(MainActivity.class, click(answer, R.id.img_Playagain));
        assertInterstitialAsked();
        assertEquals("https://" + STORE, click(answer, R.id.img_Rate).getDataString());
    }
}
