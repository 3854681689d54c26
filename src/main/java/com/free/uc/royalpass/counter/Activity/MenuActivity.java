/*
 * Shows the calculator menu under a banner. Each of three click handlers starts one screen
 * (DollarbpActivity, DailyActivity or UcbpActivity) and then asks a new InterstitialDispatcher to
 * show an ad. Back opens a dialog that either sends the user to the store page and closes this
 * screen, or returns to MainActivity.
 */
package com.free.uc.royalpass.counter.Activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import b.b.c.j;

import app.ads.manager.BannerAdManager;
import app.ads.manager.InterstitialDispatcher;

import com.counterstudio.uc.royalpass.R;

public class MenuActivity extends j {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        BannerAdManager ad = new BannerAdManager(this); //create new banner ad object
        ViewGroup adContainerView = findViewById(R.id.adaptive_banner); //place ad
        ad.showBanner(adContainerView); //implement ad
    }
    /**
     * All three handlers follow the same order: the target activity is started first, then the
     * interstitial is requested.
     */
    public void txt_dollar_to_bp_calc(View view) {
        Intent ab = new Intent(MenuActivity.this, DollarbpActivity.class);
        startActivity(ab);
        InterstitialDispatcher interstitial = new InterstitialDispatcher(MenuActivity.this); //call ad object here
        interstitial.showInterstitialAd(); //shows ad
    }
    public void txt_daily_free_uc_calc(View view) {
        Intent a = new Intent(MenuActivity.this, DailyActivity.class);
        startActivity(a);
        InterstitialDispatcher interstitial = new InterstitialDispatcher(MenuActivity.this); //call ad object here
        interstitial.showInterstitialAd(); //shows ad
    }
    public void txt_free_uc_and_bp_calc(View view) {
        Intent a = new Intent(MenuActivity.this, UcbpActivity.class);
        startActivity(a);
        InterstitialDispatcher interstitial = new InterstitialDispatcher(MenuActivity.this); //call ad object here
        interstitial.showInterstitialAd(); //shows ad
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
                // If no app handles the market: scheme, the catch falls back to the web store URL
                // for the same package id.
                String url = "market://details?id=" + getPackageName();
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(i);
                }
                dialog.dismiss();
                // finish() closes only this menu screen, unlike the start screen's Exit, which
                // ends the whole task.
                finish();

            }
        });
        alert.setPositiveButton("Exit",  new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent a = new Intent(MenuActivity.this, MainActivity.class);
                // CLEAR_TOP finishes every activity above an existing MainActivity in the task,
                // this one included, and SINGLE_TOP delivers the intent to that instance through
                // onNewIntent instead of recreating it; if no MainActivity is in the task, a new
                // one starts.
                a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(a);
            }

        });
        alert.create();
        alert.show();
    }
}
