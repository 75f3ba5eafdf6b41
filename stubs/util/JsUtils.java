package util;

/**
 * Stand-in for the compiled string-concatenation helper that the FileDownloader copy in
 * download/queue, the in-app browser's script callbacks and FragmentHome call: the text followed by the number or
 * by the second text.
 */
public final class JsUtils {
    private JsUtils() {
    }

    public static String format(String text, int number) {
        return text + number;
    }

    public static String concat(String text, int number) {
        return text + number;
    }

    public static String join(String text, String more) {
        return text + more;
    }
}
