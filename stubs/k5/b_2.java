package k5;

/** Stand-in for the Firebase transport runtime's Encoding (its compiled copy, not served); a type only. */
public final class b_2 {
}
