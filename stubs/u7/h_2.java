package u7;

/** Stand-in for ExoPlayer's FlagSet (the app's compiled copy, not served); a type only. */
public final class h_2 {
}
