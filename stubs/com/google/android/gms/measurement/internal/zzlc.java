package com.google.android.gms.measurement.internal;

/** Stand-in for Play services measurement's user property record (not served): a name and value. */
public final class zzlc {
    public final String d;
    private final Object value;

    public zzlc(String name, Object value) {
        this.d = name;
        this.value = value;
    }

    public Object j0() {
        return value;
    }
}
