package com.free.uc.royalpass.counter.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import b.b.c.j;

import app.ads.manager.AdPrefs;
import app.ads.manager.AdmobFirstInterstitialManager;
import app.ads.manager.FacebookFirstInterstitialManager;
import app.ads.startup.SplashRedirect;

import com.counterstudio.uc.royalpass.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Creates the AdPrefs object and watches the database node named by the ads string resource.
 */
public class SplashActivity extends j {
    /** How long the splash waits before moving on, time for the first interstitial loads. */
    public static final long REDIRECT_DELAY_MS = 3000;

    public AdPrefs adLoader;
    public DatabaseReference ref;
    public ValueEventListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        adLoader = new AdPrefs(this);
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        ref = firebaseDatabase.getReference(getResources().getString(R.string.ads));


        // addValueEventListener fires once with the current value and again on every change, until
        // the listener is removed in onDestroy.
        listener = ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // The node holds each ad setting under the key that the ad code reads.
                for (DataSnapshot setting : dataSnapshot.getChildren()) {
                    adLoader.editor.putString(setting.getKey(), String.valueOf(setting.getValue()));
                }
                adLoader.editor.commit();
                if (adLoader.prefs.getString("ADS_ON_OFF", "").equalsIgnoreCase("ON")) {
                    new AdmobFirstInterstitialManager(SplashActivity.this).loadAdmobInterstitial();
                    new FacebookFirstInterstitialManager(SplashActivity.this).loadFacebookInterstitial();
                }
                new Handler(Looper.getMainLooper()).postDelayed(new SplashRedirect(SplashActivity.this), REDIRECT_DELAY_MS);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Moves on with the settings stored before.
                Log.w("SplashActivity", "Ad settings not read: " + error.getMessage());
                new Handler(Looper.getMainLooper()).postDelayed(new SplashRedirect(SplashActivity.this), REDIRECT_DELAY_MS);
            }
        });
    }

    @Override
    public void onDestroy() {
        ref.removeEventListener(listener);
        super.onDestroy();
    }
}
