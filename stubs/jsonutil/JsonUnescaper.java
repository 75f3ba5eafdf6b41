package jsonutil;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Stand-in for the JSON-string unescape helper the optimizer merged (\" \\ \/ \n \\uXXXX ... back to
 * their characters); hands on to org.json's string reader.
 */
public final class JsonUnescaper {

    private JsonUnescaper() {
    }

    public static String unescapeJson(String escaped) throws JSONException {
        return new JSONTokener(escaped + "\"").nextString('"');
    }
}
