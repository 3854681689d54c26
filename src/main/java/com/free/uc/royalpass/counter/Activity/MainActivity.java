/*
 * Runs the app's start screen. onCreate fills a banner and, on the first launch only, shows a
 * consent dialog whose buttons are handled by listeners from the ad startup package; a
 * "firstStart" flag in the "prefs" preferences file decides whether this is the first launch. The
 * click handlers open the policy and terms pages, share a store link as plain text, open the menu
 * screen, or open one of four quiz screens picked at random. The last two also show an
 * interstitial. Back is replaced by a rate-or-exit dialog.
 */
package com.free.uc.royalpass.counter.Activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import b.b.c.j;

import app.ads.manager.BannerAdManager;
import app.ads.manager.InterstitialDispatcher;
import app.ads.startup.DismissListener;
import app.ads.startup.PrivacyPolicyListener;
import app.ads.startup.TermsListener;

import com.counterstudio.uc.royalpass.R;
import com.free.uc.royalpass.counter.QuizRp.Quiz1;
import com.free.uc.royalpass.counter.QuizRp.Quiz2;
import com.free.uc.royalpass.counter.QuizRp.Quiz3;
import com.free.uc.royalpass.counter.QuizRp.Quiz4;

import java.util.Random;

public class MainActivity extends j {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BannerAdManager ad = new BannerAdManager(this); //create new banner ad object
        ViewGroup adContainerView = findViewById(R.id.adaptive_banner); //place ad
        ad.showBanner(adContainerView); //implement ad

        SharedPreferences wmbPreference = getSharedPreferences("prefs", MODE_PRIVATE);
        // A missing key reads as true, so a fresh install or cleared app data counts as a first
        // run.
        boolean isFirstRun = wmbPreference.getBoolean("firstStart", true);

        if (isFirstRun) {
            final AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
            alert.setTitle("Welcom!");
            alert.setIcon(R.drawable.rp_icon);
            alert.setMessage("Thank you for installing our App! In order to protect your rights, please review our Privacy Policy and Terms of use.\n\nBy tapping Accept and continue you are accept our EULA, CCPA, and Privacy policy.");
            alert.setNeutralButton("Accept and Continue", new DismissListener(MainActivity.this));
            alert.setNegativeButton("Privacy Policy", new PrivacyPolicyListener(MainActivity.this));
            alert.setPositiveButton("Terms of services", new TermsListener(MainActivity.this));
            alert.show();
            // The flag is written as soon as the dialog is shown, not from a button, so the dialog
            // appears once even if it is dismissed without a tap; apply() writes in the
            // background.
            SharedPreferences.Editor editor = getSharedPreferences("prefs", MODE_PRIVATE).edit();
            editor.putBoolean("firstStart", false);
            editor.apply();
        }
    }

    /**
     * Opens the privacy page in any app that handles browsable VIEW intents; if none is installed,
     * startActivity throws ActivityNotFoundException, and nothing here catches it.
     */
    public void layout_Policy(View view) {
        Intent browse = new Intent();
        browse.setAction(Intent.ACTION_VIEW);
        browse.addCategory(Intent.CATEGORY_BROWSABLE);
        browse.setData(Uri.parse("https://policy.example/privacy"));
        startActivity(browse);
    }

    /**
     * No chooser is wrapped around the send intent, so the system picks the target or asks the
     * user for one.
     */
    public void layout_Share(View view) {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        String shareBody = "Hey check out my app at: https://apps.example/details?id=com.example.app";
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

    public void layout_Terms(View view) {
        Intent browse = new Intent();
        browse.setAction(Intent.ACTION_VIEW);
        browse.addCategory(Intent.CATEGORY_BROWSABLE);
        browse.setData(Uri.parse("https://policy.example/terms"));
        startActivity(browse);
    }
    @Override
    public void onBackPressed() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        alert.setTitle("Rate Us:");
        alert.setIcon(R.drawable.rp_icon);
        alert.setMessage("Thank You For Using Our Application Please Give Us Your Suggestions and Feedback ");
        alert.setNegativeButton("Rate Us",  new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The market: scheme opens the store app for this package; when no app handles it,
                // the catch opens the web store page for the same package id.
                String url = "market://details?id=" + getPackageName();
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(i);
                }
                dialog.dismiss();
                // finish() runs after either branch, so this screen closes while the store page
                // opens.
                finish();

            }
        });
        alert.setPositiveButton("Exit",  new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // finishAffinity closes this activity and every activity below it in the task that
                // shares its affinity, which leaves the app.
                finishAffinity();
            }

        });
        alert.create();
        alert.show();
    }

    /**
     * The menu screen is started before the ad is requested, and a new dispatcher is built on each
     * tap rather than kept in a field.
     */
    public void txt_Count(View view) {
        Intent ab = new Intent(MainActivity.this, MenuActivity.class);
        startActivity(ab);
        InterstitialDispatcher interstitial = new InterstitialDispatcher(MainActivity.this); //call ad object here
        interstitial.showInterstitialAd(); //shows ad
    }
    public void txt_Rp_Quiz(View view) {
        Random random = new Random();

        int min = 1;
        int max = 4;
        // nextInt(4) returns 0 to 3, so adding min gives 1 to 4 with equal odds; for example, a
        // draw of 2 becomes 3 and opens Quiz3.
        int randomnumber = random.nextInt(max - min + 1) + min;
        Class nextActivityClass;

        switch (randomnumber) {
            case 1:
                nextActivityClass = Quiz1.class;
                break;
            case 2:
                nextActivityClass = Quiz2.class;
                break;
            case 3:
                nextActivityClass = Quiz3.class;
                break;
            // Only the value 4 can reach the default branch, so default stands for Quiz4.
            default:
                nextActivityClass = Quiz4.class;
                break;
        }

        startActivity(new Intent(getBaseContext(), nextActivityClass));
        InterstitialDispatcher interstitial = new InterstitialDispatcher(MainActivity.this); //call ad object here
        interstitial.showInterstitialAd(); //shows ad
    }
}
