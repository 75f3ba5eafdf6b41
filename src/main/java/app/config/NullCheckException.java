/*
 * A NullPointerException subtype with an optional message; it adds no behavior of its own.
 */
package app.config;

public final class NullCheckException extends NullPointerException {
    public NullCheckException() {
    }

    public NullCheckException(String message) {
        super(message);
    }
}
