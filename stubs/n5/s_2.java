package n5;

/** Stand-in for the Firebase transport runtime's TransportContext (its compiled copy, not served): its builder. */
public abstract class s_2 {
    public static j_2.a_2 a() {
        return new j_2.a_2();
    }
}
