/*
 * Stand-in for AndroidX's FragmentPagerAdapter under the name that the app's code uses: each page
 * is a fragment that the subclass makes.
 */
package b.k.b;

import android.view.View;
import android.view.ViewGroup;

public abstract class j0 {
    private final c0 fragmentManager;

    public j0(c0 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The fragment of the page at position. */
    public abstract m f(int position);

    /** The number of pages. */
    public abstract int c();

    /** Makes the page at position: its fragment, attached, and the fragment's view in container. */
    public View instantiatePage(ViewGroup container, int position) {
        // Asks for a new fragment every time, while AndroidX reuses a fragment already added for
        // that position.
        return fragmentManager.add(f(position), container);
    }
}
