/*
 * Holds one error report, either read back from a stored file or created from a message. It is
 * written as JSON with the "timestamp" and "error_message" keys that the file constructor reads.
 */
package com.facebook.internal.d0.f;

import b.x.k;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    public String fileName;
    public Long timestamp;
    public String message;

    /**
     * Reads a stored report by file name. If k.readReport returns null, both fields stay null and
     * callers drop the report.
     */
    public a_2(File file) {
        this.fileName = file.getName();
        JSONObject json = k.readReport(this.fileName, true);
        if (json != null) {
            // optLong defaults to 0, so a readable file always gets a non-null timestamp, and only
            // a missing message makes callers drop it.
            this.timestamp = Long.valueOf(json.optLong("timestamp", 0));
            this.message = json.optString("error_message", null);
        }
    }

    public a_2(String message) {
        this.timestamp = Long.valueOf(System.currentTimeMillis() / 1000);
        this.message = message;
        // The timestamp is in seconds, so currentTimeMillis 1500000 gives timestamp 1500 and the
        // name "error_log_1500.json".
        this.fileName = "error_log_" + this.timestamp + ".json";
    }

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            Long timestamp = this.timestamp;
            if (timestamp != null) {
                jsonObject.put("timestamp", timestamp);
            }
            jsonObject.put("error_message", this.message);
        } catch (JSONException ignored) {
            jsonObject = null;
        }
        // A JSONException while building the object makes toString return null rather than partial
        // JSON.
        if (jsonObject == null) {
            return null;
        }
        return jsonObject.toString();
    }
}
