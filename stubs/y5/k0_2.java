package y5;

/**
 * Stand-in for ExoPlayer's internal player (the app's compiled copy, not served), under its compiled
 * name: the playback-info listener type a merged lambda class implements; a type only.
 */
public final class k0_2 {
    private k0_2() {
    }

    public interface e_2 {
    }
}
