package u5;

/**
 * Stand-in for the Firebase transport runtime's SQLite event store (its compiled copy, not served),
 * under its compiled name: the encoding it stores events in and its query-function type; names and
 * shapes only.
 */
public final class t_2 {
    public static k5.b_2 h;

    private t_2() {
    }

    public interface a_2 {
        Object apply(Object value);
    }
}
