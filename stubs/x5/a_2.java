package x5;

/**
 * Stand-in for the Firebase transport runtime's priority mapping (its compiled copy, not served),
 * under its compiled name: a stored priority code back to the priority, which here is the code
 * itself (0 default, 1 very low, 2 highest).
 */
public final class a_2 {
    private a_2() {
    }

    public static Object b(int code) {
        if (code < 0 || code > 2) {
            throw new IllegalArgumentException("Unknown Priority for value " + code);
        }
        return code;
    }
}
