package y5;

/**
 * Stand-in for ExoPlayer's player implementation (the app's compiled copy, not served), under its
 * compiled name: the members the merged lambda classes name. No player runs in the app; names and
 * shapes only.
 */
public final class e0_2 {
    public static int l0;
    public Object N;
    public Object O;

    /** The player's listener holder, with the reference to its player the compiled code reads. */
    public static final class b_2 {
        public e0_2 this$0;
    }
}
