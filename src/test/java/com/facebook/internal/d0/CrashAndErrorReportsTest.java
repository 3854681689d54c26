/*
 * Robolectric tests for storing crash and error reports and sending them. A local HttpServer
 * receives the uploads, with its address given to c.b.p through URL_PROPERTY, and records each
 * request body so tests can check which reports were sent and in what order. Every test starts
 * with an empty report folder and no installed handler instance. tearDown restores the default
 * uncaught exception handler and clears the properties, so nothing carries over into the next
 * test.
 */
package com.facebook.internal.d0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import b.x.k;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashAndErrorReportsTest {
    /**
     * Synchronized, like the volatile status, because the server answers on its own thread while
     * the test thread reads uploads and sets status.
     */
    private final List<String> uploads = Collections.synchronizedList(new ArrayList<>());
    private volatile int status = 200;
    private HttpServer graph;
    private Thread.UncaughtExceptionHandler original;

    /** A local Graph API that records each upload and answers success, or the status set. */
    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which is read back through getAddress for the
        // URL property.
        graph = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        graph.createContext("/", exchange -> {
            uploads.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The body always claims success, so only status decides whether an upload counts as
            // failed; the 500 case relies on this.
            byte[] answer = "{\"success\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        graph.start();
        System.setProperty(c.b.p.URL_PROPERTY, "http://127.0.0.1:" + graph.getAddress().getPort() + "/");
        // Every file is removed, not only report names, so files left by earlier tests can't be
        // picked up.
        for (File file : k.reportDir().listFiles()) {
            file.delete();
        }
        original = Thread.getDefaultUncaughtExceptionHandler();
        // Clearing the instance field makes each test install its own handler instead of finding
        // one left by an earlier test.
        com.facebook.internal.d0.e.a_2.instance = null;
    }

    @After
    public void tearDown() {
        graph.stop(0);
        System.clearProperty(c.b.p.URL_PROPERTY);
        System.clearProperty(c.b.k.AUTO_LOG_PROPERTY);
        Thread.setDefaultUncaughtExceptionHandler(original);
        com.facebook.internal.d0.e.a_2.instance = null;
    }

    private static RuntimeException crash(String className, Throwable cause) {
        RuntimeException crash = new RuntimeException("crash in " + className, cause);
        // A single frame, className.run, makes the stored stack text depend only on the class
        // names given, both here and in any cause.
        crash.setStackTrace(new StackTraceElement[]{new StackTraceElement(className, "run", "Source.java", 1)});
        return crash;
    }

    private static void storeCrash(long timestamp) {
        a_2 report = new a_2(crash("com.facebook.ads.AdView", null), 1);
        // The timestamp and name are set by hand so several reports written within the same second
        // get distinct, ordered names.
        report.timestamp = timestamp;
        report.fileName = "crash_log_" + timestamp + ".json";
        k.writeReport(report.fileName, report.toString());
    }

    private static boolean stored(String name) {
        return new File(k.reportDir(), name).exists();
    }

    private JSONArray uploaded(int index, String key) throws Exception {
        return new JSONObject(uploads.get(index)).getJSONArray(key);
    }

    /**
     * With AUTO_LOG_PROPERTY false, nothing is uploaded but the handler is still installed,
     * wrapping the handler set before it. A second call with the property cleared uploads the
     * stored crash, deletes its file and keeps the same handler.
     */
    @Test
    public void enablingInstallsTheCrashHandlerOnceAfterUploadingStoredCrashes() throws Exception {
        Thread.UncaughtExceptionHandler previous = (thread, throwable) -> { };
        Thread.setDefaultUncaughtExceptionHandler(previous);
        System.setProperty(c.b.k.AUTO_LOG_PROPERTY, "false");
        new b_2().a(true);
        assertTrue(uploads.isEmpty());
        com.facebook.internal.d0.e.a_2 handler = com.facebook.internal.d0.e.a_2.instance;
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
        assertSame(previous, handler.previousHandler);

        System.clearProperty(c.b.k.AUTO_LOG_PROPERTY);
        storeCrash(100);
        new b_2().a(true);
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
        assertEquals(1, uploaded(0, "crash_reports").length());
        assertFalse(stored("crash_log_100.json"));
    }

    /**
     * A crash whose frames name only com.example.App is handed on but not stored. A crash whose
     * cause has a com.facebook frame is stored under a name built from its own timestamp. Both
     * crashes reach the previous handler, in order.
     */
    @Test
    public void onlyCrashesFromTheSdkAreStoredAndEveryCrashIsHandedOn() {
        List<Throwable> handedOn = new ArrayList<>();
        com.facebook.internal.d0.e.a_2 handler = new com.facebook.internal.d0.e.a_2((thread, throwable) -> handedOn.add(throwable));
        RuntimeException appCrash = crash("com.example.App", null);
        handler.uncaughtException(Thread.currentThread(), appCrash);
        assertEquals(0, k.reportDir().listFiles(new com.facebook.internal.crashreport.d_2()).length);

        RuntimeException sdkCause = crash("com.example.App", crash("com.facebook.ads.InterstitialAd", null));
        handler.uncaughtException(Thread.currentThread(), sdkCause);
        File[] reports = k.reportDir().listFiles(new com.facebook.internal.crashreport.d_2());
        assertEquals(1, reports.length);
        a_2 report = new a_2(reports[0]);
        assertTrue(report.callstack.contains("com.facebook.ads.InterstitialAd.run"));
        assertEquals("crash_log_" + report.timestamp + ".json", reports[0].getName());
        assertEquals(List.of(appCrash, sdkCause), handedOn);
    }

    /**
     * The setup is six stored crashes plus one non-JSON file. The bad file is deleted, and the
     * newest five, 6 down to 2, are sent in that order and deleted. With status 500 a second
     * request is still made, but crash_log_8.json is kept.
     */
    @Test
    public void storedCrashesUploadNewestFiveAndAreDeletedOnlyOnSuccess() throws Exception {
        for (long timestamp = 1; timestamp <= 6; timestamp++) {
            storeCrash(timestamp);
        }
        k.writeReport("crash_log_7.json", "not json");
        com.facebook.internal.d0.e.a_2.sendReports();
        assertFalse("a report that is not JSON is deleted", stored("crash_log_7.json"));
        JSONArray sent = uploaded(0, "crash_reports");
        assertEquals(5, sent.length());
        for (int i = 0; i < 5; i++) {
            assertEquals(6 - i, new JSONObject(sent.getString(i)).getLong("timestamp"));
            assertFalse(stored("crash_log_" + (6 - i) + ".json"));
        }

        status = 500;
        storeCrash(8);
        com.facebook.internal.d0.e.a_2.sendReports();
        assertEquals(2, uploads.size());
        assertTrue(stored("crash_log_8.json"));
    }

    /**
     * A report written and read back keeps its message and timestamp. With error_log_5 and
     * error_log_6 beside it, the upload lists the new report before the one at 5 and deletes both.
     * error_log_6 has no error_message, so it is left out and kept.
     */
    @Test
    public void errorReportsReadBackAndUploadNewestFirst() throws Exception {
        com.facebook.internal.d0.f.a_2 error = new com.facebook.internal.d0.f.a_2("it broke");
        k.writeReport(error.fileName, error.toString());
        com.facebook.internal.d0.f.a_2 readBack = new com.facebook.internal.d0.f.a_2(new File(k.reportDir(), error.fileName));
        assertEquals("it broke", readBack.message);
        assertEquals(error.timestamp, readBack.timestamp);
        k.writeReport("error_log_5.json", "{\"timestamp\":5,\"error_message\":\"older\"}");
        k.writeReport("error_log_6.json", "{\"timestamp\":6}");

        new c_2().a(true);
        JSONArray sent = uploaded(0, "error_reports");
        assertEquals(2, sent.length());
        assertEquals("it broke", new JSONObject(sent.getString(0)).getString("error_message"));
        assertEquals("older", new JSONObject(sent.getString(1)).getString("error_message"));
        assertFalse(stored(error.fileName));
        assertFalse(stored("error_log_5.json"));
        assertTrue("a report without a message is skipped and kept", stored("error_log_6.json"));
    }
}
