/*
 * Stand-in for the Facebook SDK's Graph API response (not served under this name): the error, or
 * the JSON body of a successful answer.
 */
package c.b;

import org.json.JSONObject;

/**
 * The error is a plain message string, not the SDK's FacebookRequestError.
 */
public final class t {
    /** The error, null on success. */
    public final String d;
    /** The JSON body, null on an error. */
    public final JSONObject c_4;

    public t(String error, JSONObject body) {
        this.d = error;
        this.c_4 = body;
    }
}
