/*
 * Stand-in for the Facebook Audience Network SDK (not served from the registries this build
 * reaches): a banner's size.
 */
package com.facebook.ads;

public final class AdSize {
    /** A banner 50 dp high across the screen. */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
