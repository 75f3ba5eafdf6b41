package k5;

/**
 * Stand-in for the Firebase transport runtime's schedule callback (its compiled copy, not served),
 * under its compiled name: told the outcome of scheduling an event, null when it succeeded.
 */
public interface g_2 {
    void b(Exception exception);
}
