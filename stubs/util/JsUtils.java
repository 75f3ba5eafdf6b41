package util;

/**
 * Stand-in for the compiled string-concatenation helper the FileDownloader copy in download/queue
 * calls: the text followed by the number.
 */
public final class JsUtils {
    private JsUtils() {
    }

    public static String format(String text, int number) {
        return text + number;
    }
}
