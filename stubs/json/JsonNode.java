package json;

/**
 * Stand-in for Gson's JsonElement as the app's json/ copy names it (the real class asks for
 * deepCopy(), which the copy's PrimitiveValue lacks): the common type of JSON values.
 */
public abstract class JsonNode {
}
