/*
 * Drives a real start under Robolectric. SplashActivity is built from the package's launcher
 * intent, and the main looper runs for REDIRECT_DELAY_MS so the splash's delayed move happens.
 * Robolectric only records started intents, so the activity the splash asked for is then built by
 * hand. Finally the visible texts of that screen, and of any dialog still showing, are printed
 * depth first.
 */
package com.free.uc.royalpass.counter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.free.uc.royalpass.counter.Activity.SplashActivity;
import com.google.firebase.database.FirebaseDatabase;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in its host, Robolectric, as Android's launcher would, with the ad settings
 * database at stubs/firebase-export.json; once the splash has moved on it prints the activity on
 * screen and the texts it shows. Not a test: run it with
 * mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Set first, before any activity is built, so nothing reads the database before the path
        // is known.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, new File("stubs/firebase-export.json").getAbsolutePath());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // idleFor advances the paused main looper's clock by the delay, running every task that
        // falls due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.REDIRECT_DELAY_MS));

        // The host's part: the activity that the splash started comes to the screen.
        Intent next = shadowOf(splash).getNextStartedActivity();
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity current = Robolectric.buildActivity(screen, next).setup().get();
        System.out.println("On screen: " + current.getClass().getSimpleName());
        printTexts(current.getWindow().getDecorView());
        // getLatestDialog may return null or a dialog already dismissed, so only one that is still
        // showing is printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
