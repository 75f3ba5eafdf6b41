package y5;

/**
 * Stand-in for ExoPlayer's PlaybackInfo (the app's compiled copy, not served), under its compiled
 * name: the timeline a merged lambda class reads; name and shape only.
 */
public final class f1_2 {
    public Object a;
}
