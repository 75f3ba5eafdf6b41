package y5;

/**
 * Stand-in for ExoPlayer's Format (the app's compiled copy; the served Format names its fields
 * otherwise), under its compiled name: the video width s and height t; names and shapes only.
 */
public final class n0_2 {
    public int s;
    public int t;
}
