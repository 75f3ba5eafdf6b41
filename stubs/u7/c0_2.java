package u7;

import com.google.android.exoplayer2.util.Util;

/** Stand-in for ExoPlayer's Util (the app's compiled copy) under its compiled name: the served Util's SDK level. */
public final class c0_2 {
    public static final int a = Util.SDK_INT;

    private c0_2() {
    }
}
