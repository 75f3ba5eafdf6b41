/*
 * An unchecked Gson JsonParseException for JSON format errors. It can be built from a cause, a
 * message, or a message with a java.text.ParseException cause.
 */
package json;

import com.google.gson.JsonParseException;

import java.text.ParseException;

public final class JsonFormatException extends JsonParseException {
    public JsonFormatException(Exception exception) {
        super(exception);
    }

    public JsonFormatException(String reason) {
        super(reason);
    }

    public JsonFormatException(String reason, ParseException exception) {
        super(reason, exception);
    }
}
