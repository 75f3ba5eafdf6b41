/*
 * ClassCastException subtype that carries a message and adds no behavior of its own.
 */
package app.config;

public final class TypeMismatchException extends ClassCastException {
    public TypeMismatchException(String s) {
        super(s);
    }
}
