package u5;

/**
 * Stand-in for the Firebase transport runtime's SQLite event store (its compiled copy, not served),
 * under its compiled name: its query-function type; names and shapes only.
 */
public final class t_2 {
    private t_2() {
    }

    public interface a_2 {
        Object apply(Object value);
    }
}
