package s7;

import com.google.common.collect.ImmutableList;

/**
 * Stand-in for ExoPlayer's DefaultTrackSelector (the app's compiled copy; the served selector names
 * and hides these members otherwise), under its compiled name: the viewport parameters, the video
 * track-info factory type and the video track info a merged lambda class builds. No player runs in
 * the app; names and shapes only.
 */
public final class i_2 {
    private i_2() {
    }

    /** Parameters: viewport width k and height l, and whether the orientation may change (m). */
    public static final class c_2 {
        public int k;
        public int l;
        public boolean m;
    }

    public static final class g_2 {
        private g_2() {
        }

        /** TrackInfo.Factory: the track infos of one renderer's track group. */
        public interface a_2 {
            ImmutableList a(int rendererIndex, y6.u0_2 group, int[] formatSupport);
        }
    }

    /** VideoTrackInfo: one format of a group, with its support and whether it fits the viewport. */
    public static final class h_2 {
        public final int rendererIndex;
        public final y6.u0_2 group;
        public final int trackIndex;
        public final c_2 parameters;
        public final int formatSupport;
        public final int rendererSupport;
        public final boolean isWithinMaxVideoPixels;

        public h_2(int rendererIndex, y6.u0_2 group, int trackIndex, c_2 parameters, int formatSupport,
                int rendererSupport, boolean isWithinMaxVideoPixels) {
            this.rendererIndex = rendererIndex;
            this.group = group;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.formatSupport = formatSupport;
            this.rendererSupport = rendererSupport;
            this.isWithinMaxVideoPixels = isWithinMaxVideoPixels;
        }
    }
}
