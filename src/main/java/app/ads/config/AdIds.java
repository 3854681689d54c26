/*
 * Holds a fixed pair of integer identifiers in a public static array.
 */
package app.ads.config;

public final class AdIds {
    public static final int[] ids =
            {2130903296, 2130903297};
}
