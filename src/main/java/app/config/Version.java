/*
 * Describes the fixed version 1.8.21 as three components plus a single int, packedCode. compareTo,
 * equals and hashCode all use packedCode instead of the components. The constructor validates the
 * components and then assigns the precomputed code, and CURRENT is the shared instance.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class Version implements Comparable<Version> {
    public static final Version CURRENT = new Version();

    public final int major;
    public final int minor;
    public final int patch;

    public final int packedCode;

    public Version() {
        this.major = 1;
        this.minor = 8;
        this.patch = 21;
        // getLast() of the range 0..255 is 255, so each component must be at most 255. The values
        // 1, 8 and 21 pass, and no exception is thrown.
        if (!(1 <= new IntRange(0, 255).getLast() && 8 <= new IntRange(0, 255).getLast() && 21 <= new IntRange(0, 255).getLast())) {
            throw new IllegalArgumentException("Version components are out of range: " + this.toString());
        }

        this.packedCode = 67605;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }

    @Override
    public int compareTo(Version otherV) {
        Intrinsics.checkNotNullParameter(otherV, "other");
        // The subtraction yields a negative, zero or positive result. Two instances built by this
        // constructor both hold 67605 and compare as 0.
        return this.packedCode - otherV.packedCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        Version otherV = null;
        if (other instanceof Version) otherV = (Version) other;
        if (otherV == null) return false;

        return this.packedCode == otherV.packedCode;
    }

    @Override
    public int hashCode() {
        return this.packedCode;
    }
}
