/*
 * Stand-in for the Google Mobile Ads SDK's AdSize under the name that the app's code uses.
 */
package c.d.b.c.a;

public final class f {
    /** The standard 320x50 banner. */
    public static final f a = new f(320, 50);
    /** The size given where none can be worked out. */
    public static final f i = new f(0, 0);

    private final int width;
    private final int height;
    /** Whether the size is an adaptive one. */
    public boolean n;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
