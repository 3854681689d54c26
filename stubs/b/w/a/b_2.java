/*
 * Stand-in for AndroidX's ViewPager under the name that the app's code uses: it shows one page at a
 * time, made through its adapter, with no swiping or animation.
 */
package b.w.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import b.k.b.j0;

import java.util.ArrayList;
import java.util.List;

public class b_2 extends FrameLayout {
    /** Hears page changes. */
    public interface h {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void b(int state);

        /** A new page is selected. */
        void c(int position);
    }

    /** Transforms a page by its position relative to the current one (0 is centred). */
    public interface i {
        void a(View page, float position);
    }

    private final List<h> listeners = new ArrayList<>();
    private j0 adapter;
    private i transformer;

    public b_2(Context context) {
        super(context);
    }

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(j0 adapter) {
        this.adapter = adapter;
    }

    /** Shows the page at item, if the adapter has it, and tells the listeners. */
    public void setCurrentItem(int item) {
        // Out-of-range items are ignored here, while AndroidX clamps them to the first or last
        // page.
        if (adapter == null || item < 0 || item >= adapter.c()) {
            return;
        }
        removeAllViews();
        View page = adapter.instantiatePage(this, item);
        addView(page);
        if (transformer != null) {
            transformer.a(page, 0f);
        }
        // Listeners hear every call, even for the page already shown, while AndroidX reports only
        // a change of page.
        for (h listener : listeners) {
            listener.c(item);
        }
    }

    /** Adds a page change listener. */
    public void b(h listener) {
        listeners.add(listener);
    }

    /** Sets the page transformer; the drawing order is not used by this stand-in. */
    public void x(boolean reverseDrawingOrder, i transformer) {
        this.transformer = transformer;
    }
}
