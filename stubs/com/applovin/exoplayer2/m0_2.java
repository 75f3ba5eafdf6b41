package com.applovin.exoplayer2;

/**
 * Stand-in for the compiler's outlined string building (not AppLovin's), under its compiled name:
 * appends the number, then the text, and returns the whole.
 */
public final class m0_2 {
    private m0_2() {
    }

    public static String d(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }
}
