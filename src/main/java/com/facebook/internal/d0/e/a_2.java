/*
 * Records uncaught crashes whose cause chain passes through com.facebook classes, and uploads them
 * later. uncaughtException writes a report with k.writeReport when the report has a callstack and
 * a timestamp. It then passes the throwable on to the handler that was the default when this one
 * was built. sendReports reads the stored files back, uploads up to five of the newest as
 * "crash_reports" and deletes those five only when the response reports success.
 */
package com.facebook.internal.d0.e;

import b.x.k;

import c.b.p;
import c.b.t;

import com.facebook.internal.crashreport.d_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;

public class a_2 implements Thread.UncaughtExceptionHandler {
    public static final String TAG = a_2.class.getCanonicalName();
    /**
     * Holds the installed handler; while it is non-null, a second enable logs a warning instead of
     * chaining another handler.
     */
    public static a_2 instance;
    public final Thread.UncaughtExceptionHandler previousHandler;

    public a_2(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.previousHandler = uncaughtExceptionHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Only crashes with a com.facebook frame somewhere in the cause chain are recorded
        boolean fromSdk = false;
        if (throwable != null) {
            Throwable previous = null;
            search:
            for (Throwable cause = throwable; cause != null && cause != previous; cause = cause.getCause()) {
                for (StackTraceElement element : cause.getStackTrace()) {
                    if (element.getClassName().startsWith("com.facebook")) {
                        fromSdk = true;
                        break search;
                    }
                }
                previous = cause;
            }
        }
        if (fromSdk) {
            com.facebook.internal.d0.a_2 crashReport = new com.facebook.internal.d0.a_2(throwable, 1);
            if (crashReport.callstack != null && crashReport.timestamp != null) {
                k.writeReport(crashReport.fileName, crashReport.toString());
            }
        }
        // The previous handler runs whether or not a report was written, so the crash handling
        // that was in place before keeps working.
        if (this.previousHandler != null) {
            this.previousHandler.uncaughtException(thread, throwable);
        }
    }

    public static void sendReports() {
        File[] listFiles;
        File reportDir = k.reportDir();
        // listFiles is assigned only when reportDir is non-null, and a null result from listFiles
        // also falls back to an empty array, so the loop below then sees no files.
        if (reportDir == null || (listFiles = reportDir.listFiles(new d_2())) == null) {
            listFiles = new File[0];
        }
        ArrayList reports = new ArrayList();
        for (File file : listFiles) {
            com.facebook.internal.d0.a_2 crashReport = new com.facebook.internal.d0.a_2(file);
            if (crashReport.callstack != null && crashReport.timestamp != null) {
                reports.add(crashReport);
            }
        }
        // The comparison is reversed, so later timestamps sort first.
        Collections.sort(reports, new Comparator() {
            @Override
            public int compare(Object first, Object second) {
                com.facebook.internal.d0.a_2 crashReport = (com.facebook.internal.d0.a_2) first;
                com.facebook.internal.d0.a_2 crashReport2 = (com.facebook.internal.d0.a_2) second;
                if (crashReport.timestamp == null) {
                    return -1;
                }
                if (crashReport2.timestamp == null) {
                    return 1;
                }
                // With timestamps 100 and 200, comparing the 100 report to the 200 report returns
                // a positive value, which places the 200 report first.
                return crashReport2.timestamp.compareTo(crashReport.timestamp);
            }
        });
        JSONArray reportArray = new JSONArray();
        // The upload is capped at five, and the callback deletes just those five.
        for (int i = 0; i < reports.size() && i < 5; i++) {
            reportArray.put(reports.get(i));
        }
        k.uploadReports("crash_reports", reportArray, new p.c_2() {
            @Override
            public void a(t response) {
                try {
                    // getBoolean throws JSONException when "success" is missing or is not a
                    // boolean; the catch then leaves every file on disk for the next send.
                    if (response.d == null && response.c_4.getBoolean("success")) {
                        for (int i = 0; reports.size() > i && i < 5; i++) {
                            k.deleteReport(((com.facebook.internal.d0.a_2) reports.get(i)).fileName);
                        }
                    }
                } catch (JSONException ignored) {
                }
            }
        });
    }
}
