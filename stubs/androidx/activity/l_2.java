package androidx.activity;

import android.text.Html;

/** Stand-in for the HTML-entity decoding helper the optimizer filed here (&amp; &quot; &#39; ... to text). */
public final class l_2 {

    private l_2() {
    }

    public static String e(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
    }
}
