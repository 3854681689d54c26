/*
 * Holds quiz data in static fields that any screen can read or set, and keeps reports as files in
 * a reports folder until they are sent. Reports are written by name, read back as JSON, deleted
 * after use and sent wrapped in one JSON object. Every file helper calls reportDir first and does
 * nothing when it returns null.
 */
package b.x;

import android.util.Log;

import app.ads.data.TextListData;

import c.b.p;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared state of the quiz being played, and the report folder where crash and error reports are
 * stored until they are uploaded.
 */
public class k {
    /** The quiz JSON text. */
    public static String quizJson;
    /** The questions. */
    public static ArrayList<TextListData> questions;
    /** The Marvel names. */
    public static ArrayList<String> marvelHeroes;
    /** The DC names. */
    public static ArrayList<String> dcHeroes;

    /**
     * The report folder, made when missing, or null where it can't be had. On Android
     * java.io.tmpdir is the app's cache folder.
     */
    public static File reportDir() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "reports");
        // isDirectory is tried first, so an existing folder skips mkdirs. If mkdirs returns false,
        // for example because a plain file already has the name, the result is null.
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }

    /** Writes a report file. */
    public static void writeReport(String name, String text) {
        File dir = reportDir();
        if (dir == null) {
            return;
        }
        // FileOutputStream truncates, so writing to an existing name replaces its contents. An
        // IOException is only logged, and the method returns normally either way.
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w("k", "Report " + name + " not written", e);
        }
    }

    /** Reads a report file, null when it is missing or not JSON; a bad one is deleted when asked. */
    public static JSONObject readReport(String name, boolean deleteOnError) {
        File dir = reportDir();
        if (dir == null) {
            return null;
        }
        File file = new File(dir, name);
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return null;
        } catch (JSONException e) {
            if (deleteOnError) {
                file.delete();
            }
            return null;
        }
    }

    /** Deletes a report file. */
    public static void deleteReport(String name) {
        File dir = reportDir();
        if (dir != null) {
            new File(dir, name).delete();
        }
    }

    /** Uploads the reports under key and hands the response to the callback. */
    public static void uploadReports(String key, JSONArray reports, p.c_2 callback) {
        JSONObject body = new JSONObject();
        try {
            // The body has the shape {key: [...]}, for example {"crash_reports": [...]}.
            body.put(key, reports);
        } catch (JSONException ignored) {
        }
        new p(body, callback).a();
    }
}
