package tf;

import java.util.ArrayList;

/** Stand-in for Kotlin's ArraysKt.filterNotNull, returning an ArrayList as its caller takes it. */
public final class KotlinArrays {
    private KotlinArrays() {
    }

    public static <T> ArrayList<T> filterNotNull(T[] array) {
        ArrayList<T> list = new ArrayList<>();
        for (T element : array) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
