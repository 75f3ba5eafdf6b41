package tf;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for Kotlin's EmptyMap (private in the stdlib): INSTANCE is the one empty, serializable,
 * read-only map.
 */
public final class KotlinEmptyMap extends AbstractMap<Object, Object> implements Serializable {
    public static final KotlinEmptyMap INSTANCE = new KotlinEmptyMap();

    private KotlinEmptyMap() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
