/*
 * Value type holding three ints, compared by value and saved to a Bundle under keys built from the
 * indices 0, 1 and 2.
 */
package app.image.request;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public final class VersionTriple implements Bundleable {
    public final int major;
    public final int minor;
    public final int patch;

    public VersionTriple(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
    }

    /**
     * Writes i in base 36, so 0, 1 and 2 become "0", "1" and "2", and 36 would become "10".
     */
    public static String encodeKey(int i) {
        return Integer.toString(i, 36);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionTriple)) {
            return false;
        }
        VersionTriple versionTriple = (VersionTriple) obj;
        if (this.major != versionTriple.major || this.minor != versionTriple.minor || this.patch != versionTriple.patch) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Computes ((17 * 31 + major) * 31 + minor) * 31 + patch, as 527 is 17 * 31; for 1, 2, 3
        // this gives 507,473. Equal triples always hash alike.
        return ((((this.major + 527) * 31) + this.minor) * 31) + this.patch;
    }

    @Override // app.image.request.LifecycleHandler
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(encodeKey(0), this.major);
        bundle.putInt(encodeKey(1), this.minor);
        bundle.putInt(encodeKey(2), this.patch);
        return bundle;
    }
}
