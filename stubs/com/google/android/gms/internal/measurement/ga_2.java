package com.google.android.gms.internal.measurement;

/** Stand-in for a second Play Services measurement flag holder: d.E() gives kb_2's flags, all unset. */
public final class ga_2 {

    public static final ga_2 d = new ga_2();

    public kb_2.Flags E() {
        return new kb_2.Flags();
    }
}
