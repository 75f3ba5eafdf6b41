package v7;

import android.view.Display;

/**
 * Stand-in for ExoPlayer's VideoFrameReleaseHelper (the app's compiled copy, not served), under its
 * compiled name: the refresh-interval fields and display-change callback a merged lambda class
 * names. No player runs in the app; names and shapes only.
 */
public final class j_2 {
    /** The display's frame interval and the adjusted one, in nanoseconds. */
    public long k;
    public long l;

    public static final class b_2 {
        private b_2() {
        }

        public interface a_2 {
            void a(Display display);
        }
    }
}
