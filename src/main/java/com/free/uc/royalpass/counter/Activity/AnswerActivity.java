/*
 * Shows one name drawn at random from the "hero" string list passed in the launching intent. Two
 * buttons then start MainActivity again or open the app's store page.
 */
package com.free.uc.royalpass.counter.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.manager.BannerAdManager;
import app.ads.manager.InterstitialDispatcher;

import b.b.c.j;

import com.counterstudio.uc.royalpass.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class AnswerActivity extends j {

    public TextView nameText;
    public TextView playAgainButton;
    public TextView rateButton;
    public ArrayList<String> heroes = new ArrayList<>();
    public Random random;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.answer_activity);

        BannerAdManager bannerAdManager = new BannerAdManager(this);
        ViewGroup container = findViewById(R.id.adaptive_banner);
        bannerAdManager.showBanner(container);

        nameText = findViewById(R.id.txt_Name);
        playAgainButton = findViewById(R.id.img_Playagain);
        rateButton = findViewById(R.id.img_Rate);


        Intent intent = getIntent();
        if (intent != null) {
            // The list must be non-empty, since nextInt(0) throws. shuffle reorders the list in
            // place before the random index is drawn.
            heroes = intent.getExtras().getStringArrayList("hero");
            Collections.shuffle(heroes);
            random = new Random();
            nameText.setText(heroes.get(random.nextInt(heroes.size())));



            playAgainButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // MainActivity is started first and then a new InterstitialDispatcher is asked
                    // for an ad; this screen is not finished and stays in the back stack.
                    startActivity(new Intent(AnswerActivity.this, MainActivity.class));
                    new InterstitialDispatcher(AnswerActivity.this).showInterstitialAd();
                }
            });

            rateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The store page is opened with ACTION_VIEW on a web address, so whichever app
                    // handles that link shows it.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.counterstudio.uc.royalpass");
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                }
            });
        }

    }


}
