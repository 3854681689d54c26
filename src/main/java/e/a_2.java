/*
 * Holds a three-part version number. Each part is checked to lie in 0..255 and the parts are
 * packed into one int, which drives ordering, equality and hashing; toString gives the dotted
 * form.
 */
package e;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 implements Comparable {
    public static final a_2 CURRENT = new a_2(1, 4, 32);
    public final int version;
    public final int major;
    public final int minor;
    public final int patch;

    public a_2(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // Keeping each part within 8 bits stops the shifted parts from overlapping in the packed
        // value.
        if (0 > major || 255 < major || 0 > minor || 255 < minor || 0 > patch || 255 < patch) {
            throw new IllegalArgumentException("Version components are out of range: " + major + '.' + minor + '.' + patch);
        }
        // Example: 1.4.32 packs to 65536 + 1024 + 32 = 66592, so a later part only breaks ties
        // between earlier ones.
        this.version = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public int compareTo(Object obj) {
        a_2 other = (a_2) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        // The subtraction cannot overflow because packed values stay within 0..16777215; its sign
        // gives the order.
        return this.version - other.version;
    }

    public int hashCode() {
        return this.version;
    }

    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    /**
     * Any non-a_2 object, including null, compares unequal; equal packed values imply all three
     * parts match.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof a_2)) {
                obj = null;
            }
            a_2 other = (a_2) obj;
            if (other != null) {
                return this.version == other.version;
            }
            return false;
        }
        return true;
    }
}
