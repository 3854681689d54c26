/*
 * A comparator that compares second to first, reversing the Long order, so a report at 6 sorts
 * before one at 5.
 */
package com.facebook.internal.d0.f;

import java.util.Comparator;

/**
 * Orders error reports by their timestamp, newest first.
 */
public final class b_2 implements Comparator<a_2> {
    @Override
    public int compare(a_2 first, a_2 second) {
        return second.timestamp.compareTo(first.timestamp);
    }
}
