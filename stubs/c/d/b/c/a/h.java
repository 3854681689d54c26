/*
 * Stand-in for the Google Mobile Ads SDK's banner AdView under the name that the app's code uses:
 * an empty view whose load reports its result later on the main looper. It loads when the ad unit
 * id is set and fails with error code 1, an invalid request, when it is empty.
 */
package c.d.b.c.a;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import c.d.b.c.g.a.gl;

public class h extends View {
    private String adUnitId;
    private c_2 listener;

    public h(Context context) {
        super(context);
    }

    /** The stand-in draws nothing, so the size is not kept. */
    public void setAdSize(f size) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void a(e_2 request) {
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
