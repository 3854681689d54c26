/*
 * Stand-in for AndroidX AppCompatActivity under the name that the app's code uses: a plain
 * Activity that also hands out its fragment manager.
 */
package b.b.c;

import android.app.Activity;

import b.k.b.c0;

/**
 * A plain Activity, so unlike AppCompatActivity it does not throw without an AppCompat theme.
 */
public class j extends Activity {
    private c0 fragmentManager;

    /** This activity's fragment manager. */
    public c0 o() {
        if (fragmentManager == null) {
            fragmentManager = new c0(this);
        }
        return fragmentManager;
    }
}
