/*
 * Implemented by types that can give their value as a JsonNode element.
 */
package json;

public interface JsonElementProvider<T> {

    JsonNode toJsonElement();
}
