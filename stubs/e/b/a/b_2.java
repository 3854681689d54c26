/*
 * Stand-in for the Kotlin runtime's Intrinsics under the name that the app's code uses: the check
 * of a parameter declared non-null.
 */
package e.b.a;

import java.util.Objects;

public final class b_2 {
    private b_2() {
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void d(Object value, String name) {
        Objects.requireNonNull(value, "Parameter specified as non-null is null: parameter " + name);
    }
}
