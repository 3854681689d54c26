/*
 * Stand-in for the Google Mobile Ads SDK's main-thread handler under the name that the app's code
 * uses.
 */
package c.d.b.c.g.a;

import android.os.Handler;
import android.os.Looper;

public final class gl {
    /** A Handler on the main looper. */
    public static final Handler a = new Handler(Looper.getMainLooper());

    private gl() {
    }
}
