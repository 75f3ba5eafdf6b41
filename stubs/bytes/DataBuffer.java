package bytes;

import java.io.EOFException;

import okio.Buffer;

/** Stand-in for okio's Buffer under the name p0_2.kt uses (its members as named there); wraps okio.Buffer. */
public final class DataBuffer {

    private final Buffer buffer = new Buffer();

    public long getSize() {
        return buffer.size();
    }

    public void copyTo(DataBuffer out, long offset, long byteCount) {
        buffer.copyTo(out.buffer, offset, byteCount);
    }

    public boolean isExhausted() {
        return buffer.exhausted();
    }

    public int readCodePoint() throws EOFException {
        return buffer.readUtf8CodePoint();
    }

    public void writeByte(int b) {
        buffer.writeByte(b);
    }

    public void writeHex(int value) {
        buffer.writeHexadecimalUnsignedLong(value);
    }

    public String readText() {
        return buffer.readUtf8();
    }
}
