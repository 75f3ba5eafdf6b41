package hostutil;

/** Stand-in for OkHttp's internal parseHexDigit: the value of an ASCII hex digit, else -1. */
public final class HexDigits {

    private HexDigits() {
    }

    public static int parseHexDigit(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        return -1;
    }
}
