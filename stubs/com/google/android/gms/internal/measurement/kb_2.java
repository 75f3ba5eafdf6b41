package com.google.android.gms.internal.measurement;

/** Stand-in for a Play Services measurement flag holder: d.E() gives the flags, all unset. */
public final class kb_2 {

    public static final kb_2 d = new kb_2();

    public Flags E() {
        return new Flags();
    }

    public static final class Flags {
        public Object zzc() {
            return null;
        }

        public Object J() {
            return null;
        }
    }
}
