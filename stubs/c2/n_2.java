package c2;

/**
 * Stand-in for the settings object that http2/Http2Constants creates (a compiled library class
 * under an optimizer name; which library is unknown): an object with nothing set.
 */
public final class n_2 {
}
