package textutil;

import kotlin.text.StringsKt;

/**
 * Stand-in for Kotlin's kotlin.text indexOf/contains as the optimizer left them (the default-argument
 * bridges, whose last int marks the defaulted arguments: 2 = startIndex, 4 = ignoreCase); hands on to
 * kotlin.text.StringsKt.
 */
public final class StringSearch {

    private StringSearch() {
    }

    public static int indexOfText(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
