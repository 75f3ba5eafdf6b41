/*
 * Holds one shared constant instance, created once when the interface is initialized.
 */
package http2;

public interface Http2Constants {
    c2.n_2 defaultSettings = new c2.n_2();
}
