/*
 * Stand-in for the Google Mobile Ads SDK's banner AdView under the name that the app's code uses:
 * a plain amber box as large as the ad size given to it (in dp, narrowed to the room it has), whose
 * load reports its result later on the main looper. It loads when the ad unit id is set and fails
 * with error code 1, an invalid request, when it is empty.
 */
package c.d.b.c.a;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import c.d.b.c.g.a.gl;

public class h extends View {
    private String adUnitId;
    private c_2 listener;
    private f size = f.i;

    public h(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 193, 7));
    }

    public void setAdSize(f size) {
        this.size = size;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(size.getWidth() * density), widthMeasureSpec),
                resolveSize(Math.round(size.getHeight() * density), heightMeasureSpec));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void a(e_2 request) {
        // The request argument is ignored and no network call is made; unlike the real AdView, the
        // outcome depends only on whether the ad unit id is empty.
        gl.a.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(adUnitId)) {
                    listener.q(1);
                } else {
                    listener.z();
                }
            }
        });
    }
}
