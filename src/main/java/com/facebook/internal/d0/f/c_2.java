package com.facebook.internal.d0.f;

import b.x.k;

import c.b.p;
import c.b.t;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Upload callback that deletes each uploaded report file, the first 1000 of the list, only when
 * there is no error and the body says success.
 */
public final class c_2 implements p.c_2 {
    public final ArrayList reports;

    public c_2(ArrayList reports) {
        this.reports = reports;
    }

    @Override
    public void a(t response) {
        try {
            if (response.d == null && response.c_4.getBoolean("success")) {
                for (int i = 0; this.reports.size() > i && i < 1000; i++) {
                    k.deleteReport(((a_2) this.reports.get(i)).fileName);
                }
            }
        } catch (JSONException ignored) {
        }
    }
}
