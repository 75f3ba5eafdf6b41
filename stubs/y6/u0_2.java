package y6;

/**
 * Stand-in for ExoPlayer's TrackGroup (the app's compiled copy; the served TrackGroup names its
 * members otherwise), under its compiled name: its format count c and formats f; names and shapes only.
 */
public final class u0_2 {
    public int c;
    public y5.n0_2[] f;
}
