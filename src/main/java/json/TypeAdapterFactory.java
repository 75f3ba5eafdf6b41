package json;

import com.google.gson.reflect.TypeToken;

/**
 * Returns an adapter for the requested type, given the shared context.
 */
public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(GsonContext context, TypeToken<T> type);
}
