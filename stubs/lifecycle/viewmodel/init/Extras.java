package lifecycle.viewmodel.init;

import java.util.LinkedHashMap;
import java.util.Map;

import viewmodel.CreationExtras;

/**
 * Stand-in for lifecycle 2.5's CreationExtras (newer than this build's lifecycle 2.3.1) as
 * MutableExtras names it: the extras' entries, kept in a map; Empty has none.
 */
public abstract class Extras extends CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public static final class Empty extends Extras {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
