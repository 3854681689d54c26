/*
 * Runs the battle points calculator: txt_bp reads a whole number from the input field, multiplies
 * it by 15 and shows the product in a dialog. A toast appears instead when the field is empty or
 * not a valid int. Qureka_banner_UCBP opens the address in R.string.url through the b.d.a.c_2
 * builder classes, built the same way as in NormalActivity. Back returns to MenuActivity.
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

import b.b.c.j;

import app.ads.manager.BannerAdManager;

import com.counterstudio.uc.royalpass.R;

public class UcbpActivity extends j {
    /**
     * Bound in onCreate to edt_bp; txt_bp reads the field's current text on each tap.
     */
    public EditText inputField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ucbp);
        BannerAdManager ad = new BannerAdManager(this); //create new banner ad object
        ViewGroup adContainerView = findViewById(R.id.adaptive_banner); //place ad
        ad.showBanner(adContainerView); //implement ad
        inputField = findViewById(R.id.edt_bp);
    }
    public void txt_bp(View view) {
        // An empty field stops here with a toast, so parsing only runs on non-empty text.
        if (inputField.getText().toString().isEmpty()) {
            Toast.makeText(UcbpActivity.this, "Please Enter Value", Toast.LENGTH_SHORT).show();
        } else {
            final AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
            inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
            int dollar;
            try {
                // Text such as "2.5", " 3" or a number beyond the int range throws
                // NumberFormatException, and the call ends after the toast.
                dollar = Integer.parseInt(inputField.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(UcbpActivity.this, "Please Enter Valid Value", Toast.LENGTH_SHORT).show();
                return;
            }
            // The product is a double, so 10 gives a message ending "150.0 Battle Points";
            // products of ten million or more print in E notation, so 1000000 gives 1.5E7.
            double c = dollar * 15.0;
            alert.setTitle("Daily Battle Points Calc:");
            alert.setIcon(R.drawable.rp_icon);
            alert.setMessage("This Amount will Get you: " + String.valueOf(c) + " Battle Points");
            alert.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }

            });
            alert.create();
            alert.show();
        }
    }

    /**
     * Builds two intents with the b.d.a.c_2.a_2 builder. The first comes from a second builder, is
     * pointed at R.string.url and is wrapped in a PendingIntent, which goes to the first builder
     * with a bitmap and the title "Android". The second is field a of the first builder's result;
     * it gets the same URL and is started.
     */
    public void Qureka_banner_UCBP(View view) {

        int color = ContextCompat.getColor(this, R.color.colorPrimary);

        String url = getString(R.string.url);
        b.d.a.c_2.a_2 mCustomTabsBuilder = new b.d.a.c_2.a_2(null);
        mCustomTabsBuilder.e(color);
        mCustomTabsBuilder.a();

        b.d.a.c_2.a_2 newCustomTabs = new b.d.a.c_2.a_2(null);
        int requestCode = 100;
        Bitmap closeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_background);
        Intent intent = newCustomTabs.b().a;
        intent.setData(Uri.parse(getString(R.string.url)));
        // Request code 100 with FLAG_UPDATE_CURRENT keeps one PendingIntent for a matching intent
        // and swaps in the newest extras on each tap.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        String shareActionTitle = "Android";

        mCustomTabsBuilder.c(closeIcon, shareActionTitle, pendingIntent, true);
        mCustomTabsBuilder.d(true);
        b.d.a.c_2 customTabsIntent = mCustomTabsBuilder.b();
        customTabsIntent.a.setData(Uri.parse(url));
        startActivity(customTabsIntent.a, null);

    }
    @Override
    public void onBackPressed() {
        Intent a = new Intent(UcbpActivity.this, MenuActivity.class);
        a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(a);
    }
}
