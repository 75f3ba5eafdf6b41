package tf;

import java.util.Collection;

/**
 * Stand-in for Kotlin's CollectionsKt.collectionSizeOrDefault with the default 10: the size of a
 * collection, 10 for any other Iterable.
 */
public final class KotlinCollections {
    private KotlinCollections() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
