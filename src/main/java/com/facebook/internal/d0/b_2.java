package com.facebook.internal.d0;

import android.util.Log;

import com.facebook.internal.k;

/**
 * Feature callback that installs the crash handler at most once; a second enable only logs a
 * warning.
 */
public final class b_2 implements k {
    @Override
    public void a(boolean enabled) {
        if (enabled) {
            // Locking on the handler class means two enables cannot both see instance as null and
            // install two chained handlers.
            synchronized (com.facebook.internal.d0.e.a_2.class) {
                if (c.b.k.a()) {
                    com.facebook.internal.d0.e.a_2.sendReports();
                }
                if (com.facebook.internal.d0.e.a_2.instance != null) {
                    Log.w(com.facebook.internal.d0.e.a_2.TAG, "Already enabled!");
                } else {
                    // Wrap the current default handler so it still runs after the crash is recorded
                    Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                    com.facebook.internal.d0.e.a_2 crashHandler = new com.facebook.internal.d0.e.a_2(defaultHandler);
                    com.facebook.internal.d0.e.a_2.instance = crashHandler;
                    Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                }
            }
        }
    }
}
