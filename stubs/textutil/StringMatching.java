package textutil;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's String.startsWith (kotlin.text) as the optimizer left it; hands on to StringsKt. */
public final class StringMatching {

    private StringMatching() {
    }

    public static boolean startsWithAt(String text, int startIndex, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
