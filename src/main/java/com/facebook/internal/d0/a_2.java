package com.facebook.internal.d0;

import android.util.Log;

import b.x.k;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One crash report: its file name, the crash's stack trace text, its type and when it happened.
 */
public final class a_2 {
    public String a;
    public int c;
    public String d;
    public Long e;

    /**
     * Records a crash now. The timestamp is in seconds, so a name is e.g.
     * crash_log_1700000000.json.
     */
    public a_2(Throwable throwable, int type) {
        this.e = Long.valueOf(System.currentTimeMillis() / 1000);
        this.c = type;
        this.d = Log.getStackTraceString(throwable);
        this.a = "crash_log_" + this.e + ".json";
    }

    /**
     * Reads a stored report by file name. If k.readReport returns null, the stack trace and timestamp stay
     * null and callers drop the report.
     */
    public a_2(File file) {
        this.a = file.getName();
        JSONObject json = k.readReport(this.a, true);
        if (json != null) {
            this.e = Long.valueOf(json.optLong("timestamp", 0));
            this.c = json.optInt("type");
            this.d = json.optString("callstack", null);
        }
    }

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("timestamp", this.e);
            jsonObject.put("type", this.c);
            jsonObject.put("callstack", this.d);
        } catch (JSONException ignored) {
            return null;
        }
        return jsonObject.toString();
    }
}
