/*
 * When enabled and c.b.k.a() returns true, gathers stored error reports from the directory given
 * by b.x.k.reportDir and keeps those that have both a message and a timestamp. It sorts them with
 * f.b_2 and uploads at most 1000 under "error_reports". The f.c_2 callback gets the same sorted
 * list, so the files it deletes after a successful upload are the ones that were sent.
 */
package com.facebook.internal.d0;

import com.facebook.internal.k;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;

public final class c_2 implements k {

    @Override
    public void a(boolean enabled) {
        if (enabled && c.b.k.a()) {
            File[] listFiles;
            File reportDir = b.x.k.reportDir();
            if (reportDir == null) {
                listFiles = new File[0];
            } else {
                listFiles = reportDir.listFiles(new com.facebook.internal.d0.f.d_2());
            }
            ArrayList reports = new ArrayList();
            for (File file : listFiles) {
                com.facebook.internal.d0.f.a_2 errorReport = new com.facebook.internal.d0.f.a_2(file);
                // A file whose JSON could not be read has neither field set, so it is skipped here
                // and stays on disk.
                if (errorReport.message != null && errorReport.timestamp != null) {
                    reports.add(errorReport);
                }
            }
            Collections.sort(reports, new com.facebook.internal.d0.f.b_2());
            JSONArray reportArray = new JSONArray();
            for (int i = 0; i < reports.size() && i < 1000; i++) {
                reportArray.put(reports.get(i));
            }
            b.x.k.uploadReports("error_reports", reportArray, new com.facebook.internal.d0.f.c_2(reports));
        }
    }
}
