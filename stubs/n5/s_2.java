package n5;

/** Stand-in for the Firebase transport runtime's TransportContext (its compiled copy, not served); a type only. */
public abstract class s_2 {
}
