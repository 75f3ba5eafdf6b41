package tf;

import java.util.Collection;

/**
 * Stand-in for Kotlin's CollectionsKt under the compiled name its callers use: x = the size of a
 * collection, 10 for any other Iterable (collectionSizeOrDefault(10)).
 */
public final class g_2 {
    private g_2() {
    }

    public static int x(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
