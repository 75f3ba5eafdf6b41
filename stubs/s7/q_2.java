package s7;

/** Stand-in for ExoPlayer's TrackSelectionParameters (the app's compiled copy, not served); a type only. */
public final class q_2 {
}
