/*
 * Stand-in for the Facebook SDK's feature manager callback (not served under this name): a feature
 * is told whether it is enabled.
 */
package com.facebook.internal;

public interface k {
    void a(boolean enabled);
}
