/*
 * Stand-in for the Facebook Audience Network SDK (not served from the registries this build
 * reaches): an ad, as the listeners are told of it.
 */
package com.facebook.ads;

public interface Ad {
}
