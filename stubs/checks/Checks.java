package checks;

/** Stand-in for Play Core's argument check (not served): a null value is refused. */
public final class Checks {
    private Checks() {
    }

    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
