package com.google.android.gms.internal.play_billing;

/** Stand-in for a Play Billing internal type that shared/LibraryStyleables.kt reads one value from; shape only. */
public interface u3_2 {

    Object b();
}
