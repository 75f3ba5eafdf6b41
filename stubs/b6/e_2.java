package b6;

/** Stand-in for ExoPlayer's DecoderCounters (the app's compiled copy, not served); a type only. */
public final class e_2 {
}
