package d6;

import java.lang.reflect.Constructor;

/**
 * Stand-in for ExoPlayer's default extractors factory (the app's compiled copy, not served), under
 * its compiled name: the constructor-lookup type of its extension loader; names and shapes only.
 */
public final class f_2 {
    private f_2() {
    }

    public static final class a_2 {
        private a_2() {
        }

        public interface a_3 {
            Constructor a() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}
