package json;

import java.io.IOException;

/**
 * Wraps a delegate so that JSON null maps to Java null on read and Java null is never passed to
 * the delegate.
 */
public final class NullSafeAdapter extends TypeAdapter<Object> {
    public final TypeAdapter delegate;

    public NullSafeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override public Object read(zc.a_2 in) throws IOException {
        // token 9 marks a JSON null
        if (in.O() == 9) {
            in.H();
            return null;
        }

        return delegate.read(in);
    }

    @Override public void write(zc.b_2 out, Object value) throws IOException {
        // Null is written here, so the delegate only ever receives non-null values.
        if (value == null)
            out.p();
        else
            delegate.write(out, value);
    }
}
