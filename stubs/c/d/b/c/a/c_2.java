/*
 * Stand-in for the Google Mobile Ads SDK's AdListener under the name that the app's code uses.
 * Every callback is empty; a listener overrides the ones it needs.
 */
package c.d.b.c.a;

public abstract class c_2 {
    /** An ad event that the stand-in never reports. */
    public void A() {
    }

    /** The ad was closed. */
    public void f() {
    }

    /** The ad failed to load, with its error code. */
    public void q(int errorCode) {
    }

    /** The ad was opened. */
    public void y() {
    }

    /** The ad loaded. */
    public void z() {
    }
}
