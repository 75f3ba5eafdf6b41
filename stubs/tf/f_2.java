package tf;

import java.util.ArrayList;

/** Stand-in for Kotlin's ArraysKt under the compiled name its callers use: O = filterNotNull. */
public final class f_2 {
    private f_2() {
    }

    public static <T> ArrayList<T> O(T[] array) {
        ArrayList<T> list = new ArrayList<>();
        for (T element : array) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
