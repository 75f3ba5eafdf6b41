package qd;

/**
 * Stand-in for a compiled permission-request fragment (library not served), under its compiled
 * name: the members a merged lambda class names. Nothing in the app requests permissions through
 * it; names and shapes only.
 */
public class m_2 {
    public static int l;

    /** Takes the result of a permission request; nothing asks for one. */
    public void i(Object result) {
    }
}
