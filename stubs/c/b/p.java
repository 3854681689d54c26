/*
 * Stand-in for the Facebook SDK's Graph API request (not served under this name): it POSTs a JSON
 * body to the address that the system property facebook.graph.url names and turns the answer into
 * a response. With no address set, no answer, an HTTP error or a body that is not a JSON object,
 * the response carries an error.
 */
package c.b;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class p {
    /** The system property that names the Graph API address the requests go to. */
    public static final String URL_PROPERTY = "facebook.graph.url";

    /** Hears the response. */
    public interface c_2 {
        void a(t response);
    }

    private final JSONObject body;
    private final c_2 callback;

    public p(JSONObject body, c_2 callback) {
        this.body = body;
        this.callback = callback;
    }

    /** Sends the request, waits for the answer and hands it to the callback. */
    public void a() {
        callback.a(send());
    }

    private t send() {
        // The address comes from a system property, while the SDK builds it from the Graph domain,
        // API version and graph path.
        String address = System.getProperty(URL_PROPERTY);
        if (address == null || address.isEmpty()) {
            return new t("No Graph API address set in " + URL_PROPERTY, null);
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // The body goes as JSON, while the SDK sends a request's parameters as multipart form
            // data.
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // An HTTP error gives only this text, while the SDK parses the error body into a
            // FacebookRequestError.
            if (status >= 400) {
                return new t("HTTP " + status, null);
            }
            try (InputStream in = connection.getInputStream()) {
                return new t(null, new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            }
        } catch (IOException | JSONException e) {
            return new t(e.toString(), null);
        }
    }
}
