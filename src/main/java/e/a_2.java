package e;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 implements Comparable {
    public static final a_2 c = new a_2(1, 4, 32);
    public final int d;
    public final int e_3;
    public final int f;
    public final int g;

    public a_2(int major, int minor, int patch) {
        this.e_3 = major;
        this.f = minor;
        this.g = patch;
        // Each part must fit in 8 bits so the packed value keeps version order, e.g. 1.4.32 gives
        // 65536 + 1024 + 32 = 66592.
        if (0 > major || 255 < major || 0 > minor || 255 < minor || 0 > patch || 255 < patch) {
            throw new IllegalArgumentException("Version components are out of range: " + major + '.' + minor + '.' + patch);
        }
        this.d = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public int compareTo(Object obj) {
        a_2 version = (a_2) obj;
        Intrinsics.checkNotNullParameter(version, "other");
        // Packed values are at most 0xFFFFFF, so this subtraction cannot overflow.
        return this.d - version.d;
    }

    public int hashCode() {
        return this.d;
    }

    public String toString() {
        return String.valueOf(this.e_3) + "." + this.f + "." + this.g + "";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof a_2)) {
                obj = null;
            }
            a_2 version = (a_2) obj;
            if (version != null) {
                return this.d == version.d;
            }
            return false;
        }
        return true;
    }
}
