/*
 * Stand-in for AndroidX's Fragment under the name that the app's code uses: the arguments, the
 * create and view steps, the host activity and starting an activity from it.
 */
package b.k.b;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m {
    /** The arguments. */
    public Bundle j;
    Activity host;

    /** Sets the arguments. */
    public void r0(Bundle arguments) {
        j = arguments;
    }

    /** The create step. */
    public void M(Bundle savedInstanceState) {
    }

    /** Makes the fragment's view; a fragment without one returns null. */
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The host activity, null until the fragment manager attaches the fragment. */
    public final Activity g() {
        return host;
    }

    /** Starts an activity from the host. */
    public void z0(Intent intent) {
        // Before attachment, host is null and this throws NullPointerException, while AndroidX
        // throws IllegalStateException.
        host.startActivity(intent);
    }
}
