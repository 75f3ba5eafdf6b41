package com.google.android.gms.internal.ads;

/** Stand-in for the optimizer's string-building helper filed here: a StringBuilder holding a then b. */
public final class er1 {

    private er1() {
    }

    public static StringBuilder c(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
