package ub;

/** Stand-in for a Crashlytics report with its session id (its compiled copy, not served); a type only. */
public final class z {
}
