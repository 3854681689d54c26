/*
 * Stand-in for AndroidX's FragmentManager under the name that the app's code uses: it attaches a
 * fragment to its activity and makes the fragment's view.
 */
package b.k.b;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class c0 {
    private final Activity activity;

    public c0(Activity activity) {
        this.activity = activity;
    }

    /** Attaches the fragment, runs its create step, and returns the view it makes in container. */
    View add(m fragment, ViewGroup container) {
        // Runs the create and view steps at once, where AndroidX runs them through a committed
        // transaction.
        fragment.host = activity;
        fragment.M(null);
        return fragment.P(activity.getLayoutInflater(), container, null);
    }
}
