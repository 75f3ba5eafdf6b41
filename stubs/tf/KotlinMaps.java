package tf;

import java.util.LinkedHashMap;
import java.util.Map;

import app.config.Pair;

/**
 * Stand-in for Kotlin's MapsKt.toMap of pairs (the app's copy of kotlin.Pair), in their order, a
 * later pair replacing an earlier key.
 */
public final class KotlinMaps {
    private KotlinMaps() {
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<K, V>> pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<K, V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
