package u7;

/** Stand-in for ExoPlayer's Consumer (the app's compiled copy, not served), under its compiled name. */
public interface d_2 {
    void accept(Object value);
}
