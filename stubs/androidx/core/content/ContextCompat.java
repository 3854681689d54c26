/*
 * Stand-in for AndroidX Core's ContextCompat (not served from the registries this build reaches):
 * only the member that the app calls.
 */
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    /** The colour that the resource id names, from the context's resources and theme. */
    public static int getColor(Context context, int id) {
        // Always calls Context.getColor, which needs API 23; AndroidX falls back to Resources
        // below that.
        return context.getColor(id);
    }
}
