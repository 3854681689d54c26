/*
 * Stand-in for the Facebook SDK's settings (not served under this name): whether automatic event
 * logging is on, from the system property facebook.autoLogAppEvents, on by default.
 */
package c.b;

public final class k {
    /** The system property that turns automatic event logging off with "false". */
    public static final String AUTO_LOG_PROPERTY = "facebook.autoLogAppEvents";

    private k() {
    }

    /** Whether automatic event logging is on. */
    public static boolean a() {
        // Read from a system property, while the SDK reads the manifest's AutoLogAppEventsEnabled
        // meta-data.
        return Boolean.parseBoolean(System.getProperty(AUTO_LOG_PROPERTY, "true"));
    }
}
