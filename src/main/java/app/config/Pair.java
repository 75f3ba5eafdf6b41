/*
 * Immutable two-element tuple with value-based equality: equals compares both elements with
 * null-tolerant equality, and hashCode mixes them with a 31 multiplier, so equal pairs get equal
 * hashes.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }

    @Override
    public boolean equals(Object otherObj) {
        if (this == otherObj) return true;
        // instanceof ignores type arguments, so pairs declared with different types compare by
        // their element values alone.
        if (!(otherObj instanceof Pair)) return false;
        Pair other = (Pair) otherObj;
        if (!Intrinsics.areEqual(this.first, other.first)) return false;
        if (!Intrinsics.areEqual(this.second, other.second)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Null elements hash as 0. For example, a first element hashing to 2 and a second hashing
        // to 5 give 2 * 31 + 5 = 67.
        result = result * 31 + (this.first != null ? this.first.hashCode() : 0);
        result = result * 31 + (this.second != null ? this.second.hashCode() : 0);
        return result;
    }
}
