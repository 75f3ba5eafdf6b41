/*
 * Unchecked exception that carries only a message and adds nothing beyond RuntimeException.
 */
package app.config;

public final class StateException extends RuntimeException {
    public StateException(String s) {
        super(s);
    }
}
