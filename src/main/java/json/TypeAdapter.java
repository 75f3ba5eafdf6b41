package json;

import java.io.IOException;

/**
 * Converts values of T to and from JSON, and may throw IOException.
 */
public abstract class TypeAdapter<T> {
    public abstract void write(zc.b_2 out, T value) throws IOException;
    public abstract T read(zc.a_2 in) throws IOException;
}
