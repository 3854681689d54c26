/*
 * A crash report built either from a Throwable when a crash happens or from a stored file.
 * toString writes it back as the JSON that the file constructor reads. The file name comes from
 * the timestamp, so the crashreport d_2 filter can find it.
 */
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
    public String fileName;
    public int type;
    public String callstack;
    public Long timestamp;

    /**
     * Records a crash now. The timestamp is in seconds, so a name is e.g.
     * crash_log_1700000000.json.
     */
    public a_2(Throwable throwable, int type) {
        this.timestamp = Long.valueOf(System.currentTimeMillis() / 1000);
        this.type = type;
        this.callstack = Log.getStackTraceString(throwable);
        this.fileName = "crash_log_" + this.timestamp + ".json";
    }

    /**
     * Reads a stored report by file name. If k.readReport returns null, the stack trace and
     * timestamp stay null and callers drop the report.
     */
    public a_2(File file) {
        this.fileName = file.getName();
        // Passing true deletes a file that is not JSON while it is being read. When a key is
        // absent, optLong and optInt fall back to 0 and optString falls back to null.
        JSONObject json = k.readReport(this.fileName, true);
        if (json != null) {
            this.timestamp = Long.valueOf(json.optLong("timestamp", 0));
            this.type = json.optInt("type");
            this.callstack = json.optString("callstack", null);
        }
    }

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("timestamp", this.timestamp);
            jsonObject.put("type", this.type);
            jsonObject.put("callstack", this.callstack);
        } catch (JSONException ignored) {
            return null;
        }
        return jsonObject.toString();
    }
}
