package com.free.uc.royalpass.counter.Activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import b.b.c.j;

import app.ads.manager.AdPrefs;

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

    public AdPrefs adLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        adLoader = new AdPrefs(this);
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        DatabaseReference ref = firebaseDatabase.getReference(getResources().getString(R.string.ads));


        // addValueEventListener fires once with the current value and again on every change, until
        // the listener is removed.
        ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }
}
