package xb;

import android.util.JsonReader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Crashlytics' report JSON reader (its compiled copy, not served), under its compiled
 * name: reads one JSON value into plain maps, lists and texts, and the parser type that hands it
 * on. Nothing in the app reads reports.
 */
public final class a_2 {
    private a_2() {
    }

    public static Object b(JsonReader reader) {
        try {
            switch (reader.peek()) {
                case BEGIN_OBJECT:
                    Map<String, Object> object = new LinkedHashMap<>();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        object.put(reader.nextName(), b(reader));
                    }
                    reader.endObject();
                    return object;
                case BEGIN_ARRAY:
                    List<Object> array = new ArrayList<>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        array.add(b(reader));
                    }
                    reader.endArray();
                    return array;
                case BOOLEAN:
                    return reader.nextBoolean();
                case NULL:
                    reader.nextNull();
                    return null;
                default:
                    return reader.nextString();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public interface a_3 {
        Object b(JsonReader reader);
    }
}
