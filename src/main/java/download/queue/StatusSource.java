/*
 * Exposes one status value, as a byte, from whatever implements it.
 */
package download.queue;

public interface StatusSource {

    byte getStatus();
}
