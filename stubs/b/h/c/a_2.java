/*
 * Stand-in for AndroidX Core's ContextCompat under the name that the app's code uses.
 */
package b.h.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    /** ContextCompat.getColor: the colour that the resource id names. */
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
