/*
 * Screen that takes a whole number and shows it times 80 as Battle Points in a dialog. txt_dollar
 * checks, parses and reports the value. Qureka_banner_Bp opens the URL from R.string.url through
 * intents built with b.d.a.c_2.a_2, and Back goes to MenuActivity. A banner ad fills the
 * adaptive_banner container on create.
 */
package com.free.uc.royalpass.counter.Activity;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.ads.manager.BannerAdManager;

import b.b.c.j;

import com.counterstudio.uc.royalpass.R;

public class DollarbpActivity extends j {

    public EditText amountInput;

    public void Qureka_banner_Bp(View view) {

        String url = getString(R.string.url);


        // This builder, given the colour and the extra settings, produces the intent that is
        // started; the bare builder after it only yields the intent wrapped into the
        // PendingIntent.
        b.d.a.c_2.a_2 builder = new b.d.a.c_2.a_2(null);
        builder.e(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.a();
        b.d.a.c_2 customTabsIntent = new b.d.a.c_2.a_2(null).b();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_background);
        Intent intent = customTabsIntent.a;
        intent.setData(Uri.parse(getString(R.string.url)));

        // FLAG_UPDATE_CURRENT with request code 100 lets an equal PendingIntent already registered
        // take this intent's extras rather than a second one being created.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.c(bitmap, "Android", pendingIntent, true);
        builder.d(true);
        b.d.a.c_2 customTabsIntent1 = builder.b();

        customTabsIntent1.a.setData(Uri.parse(url));
        startActivity(customTabsIntent1.a, null);
    }

    @Override
    public void onBackPressed() {
        Intent back = new Intent(this, MenuActivity.class);
        // Unlike the calculator screens reached from DailyActivity, Back here targets
        // MenuActivity; without super it does nothing else, and the flags reuse an existing
        // MenuActivity and finish what lies above it.
        back.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(back);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dollarbp);

        BannerAdManager bannerAdManager = new BannerAdManager(this);
        ViewGroup container = findViewById(R.id.adaptive_banner);
        bannerAdManager.showBanner(container);

        amountInput = findViewById(R.id.edt_dollar);
    }

    public void txt_dollar(View view) {
        if (amountInput.getText().toString().isEmpty()) {
            Toast.makeText(DollarbpActivity.this, "Please Enter Value", Toast.LENGTH_SHORT).show();
        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogCustom);
            // Setting the input type now only constrains future typing; the current text is parsed
            // as it is.
            amountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            // parseInt throws on non-digits or values beyond int range, e.g. "3000000000", which
            // shows a toast instead of a result.
            double myNumber;
            try {
                myNumber = Integer.parseInt(amountInput.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(DollarbpActivity.this, "Please Enter Valid Value", Toast.LENGTH_SHORT).show();
                return;
            }

            //Setting message manually and performing action on button click
            builder.setTitle("Daily Free UC Cash Calc:");

            builder.setIcon(R.drawable.rp_icon);

            // An input of 10 gives 10 times 80.0, displayed as "800.0" because the product is a
            // double.
            builder.setMessage("This Amount will Get you: " + String.valueOf(myNumber * 80.0) + " Battle Points")
                    .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();

                        }
                    });
            //Creating dialog box
            builder.create();

            builder.show();
        }
    }

}
