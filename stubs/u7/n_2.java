package u7;

/** Stand-in for ExoPlayer's Log (the app's compiled copy), handing on to the served ExoPlayer's Log. */
public final class n_2 {
    private n_2() {
    }

    public static void g(String tag, String message) {
        com.google.android.exoplayer2.util.Log.w(tag, message);
    }
}
