/*
 * Wraps another TypeAdapter so that JSON nulls never reach it. Reading a null consumes it and
 * yields null, writing null emits a JSON null, and every other value goes to the delegate.
 */
package json;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NullSafeAdapter extends TypeAdapter<Object> {
    public final TypeAdapter delegate;

    public NullSafeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override public Object read(JsonReader in) throws IOException {
        // token 9 marks a JSON null
        if (in.peek() == JsonToken.NULL) {
            // Consuming the token advances the reader. Otherwise the next read would see the same
            // null.
            in.nextNull();
            return null;
        }

        return delegate.read(in);
    }

    @Override public void write(JsonWriter out, Object value) throws IOException {
        if (value == null)
            out.nullValue();
        else
            delegate.write(out, value);
    }
}
