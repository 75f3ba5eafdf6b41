package y5;

import u7.h_2;

/**
 * Stand-in for ExoPlayer's Player (the app's compiled copy, not served), under its compiled name:
 * the listener and events types the merged lambda classes name; names and shapes only.
 */
public final class h1_2 {
    private h1_2() {
    }

    public interface c_2 {
        void T(b_2 events);

        void f0(Object value);

        void j0(Object value);

        void l0(Object timeline, int reason);

        void R(s7.q_2 parameters);

        void r(java.util.List cues);
    }

    public static final class b_2 {
        public final h_2 flags;

        public b_2(h_2 flags) {
            this.flags = flags;
        }
    }
}
