/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest under the name that the app's code uses. The
 * stand-in's ads load whatever the request holds.
 */
package c.d.b.c.a;

import java.util.HashSet;
import java.util.Set;

public final class e_2 {
    /**
     * Ignores the builder, unlike the SDK's AdRequest, which keeps settings such as test devices.
     */
    public e_2(a_2 builder) {
    }

    /** The request's builder. */
    public static final class a_2 {
        public final Options a = new Options();
    }

    /** What a request is built with. */
    public static final class Options {
        /** The test device ids. */
        public final Set<String> d = new HashSet<>();
    }
}
