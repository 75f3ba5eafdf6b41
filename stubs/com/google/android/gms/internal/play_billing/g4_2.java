package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

/**
 * Stand-in for Play Billing's bundled immutable list (not served), under its compiled name: a
 * fixed copy of the given items.
 */
public final class g4_2 extends AbstractList<Object> {
    private final Object[] items;

    private g4_2(Object[] items) {
        this.items = items;
    }

    public static g4_2 n(Collection items) {
        return new g4_2(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
