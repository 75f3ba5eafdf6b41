package tf;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for Kotlin's EmptyMap (private in the stdlib) under the compiled name its callers use:
 * c is the one empty, serializable, read-only map.
 */
public final class n_2 extends AbstractMap<Object, Object> implements Serializable {
    public static final n_2 c = new n_2();

    private n_2() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
