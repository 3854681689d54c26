/*
 * Hub screen. Three handlers each start one calculator screen and then request an interstitial ad.
 * Qur_btn opens a fixed web page in a single browser package. Back shows a rate-or-exit dialog
 * instead of leaving. A banner ad is loaded into adaptive_banner when the screen is created.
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

import androidx.core.content.ContextCompat;

import app.ads.manager.BannerAdManager;
import app.ads.manager.InterstitialDispatcher;

import b.b.c.j;

import com.counterstudio.uc.royalpass.R;

public class DailyActivity extends j {

    public void Qur_btn(View view) {

        b.d.a.c_2.a_2 builder = new b.d.a.c_2.a_2(null);
        builder.e(ContextCompat.getColor(this, R.color.colorPrimary));
        b.d.a.c_2 customTabsIntent = builder.b();
        // setPackage limits the intent to that one app instead of letting the system pick any
        // handler for the page.
        customTabsIntent.a.setPackage("com.android.chrome");
        customTabsIntent.a.setData(Uri.parse("http://1100.win.qureka.com/"));
        startActivity(customTabsIntent.a, null);
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is never called, so pressing Back alone never closes this screen;
        // only the dialog's buttons move on.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);

        //Setting message manually and performing action on button click
        builder.setTitle("Rate Us:");

        builder.setIcon(R.drawable.rp_icon);

        builder.setMessage("Thank You For Using Our Application Please Give Us Your Suggestions and Feedback ")
                .setNegativeButton("Rate Us", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        String url = "market://details?id=" + getPackageName();
                        // The market: scheme needs an installed store app; when none resolves it,
                        // startActivity throws ActivityNotFoundException and the web store address
                        // is opened instead.
                        try {

                            // play market available
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        }
                        // not available
                        catch (ActivityNotFoundException e) {

                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                        dialog.dismiss();
                        // Whichever store link was started, the dialog is dismissed and this
                        // screen finished, so it leaves the back stack.
                        DailyActivity.this.finish();
                    }
                }).setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Exit does not close the app; it brings MenuActivity forward, and CLEAR_TOP
                // finishes this screen if MenuActivity sits below it in the task.
                Intent back = new Intent(DailyActivity.this, MenuActivity.class);
                back.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(back);
            }
        });

        //Creating dialog box
        builder.create();

        builder.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily);

        BannerAdManager bannerAdManager = new BannerAdManager(this);
        ViewGroup container = findViewById(R.id.adaptive_banner);
        bannerAdManager.showBanner(container);

    }
    public void txt_advanced_uc_cash(View view) {
        // The calculator screen is started before the ad request, and each tap makes a fresh
        // InterstitialDispatcher.
        startActivity(new Intent(DailyActivity.this, AdvancedActivity.class));
        new InterstitialDispatcher(DailyActivity.this).showInterstitialAd();
    }

    public void txt_basic_uc_cash_cals(View view) {
        startActivity(new Intent(DailyActivity.this, BasicActivity.class));
        new InterstitialDispatcher(DailyActivity.this).showInterstitialAd();
    }

    public void txt_normal_uc_cash_cals(View view) {
        startActivity(new Intent(DailyActivity.this, NormalActivity.class));
        new InterstitialDispatcher(DailyActivity.this).showInterstitialAd();
    }


}
