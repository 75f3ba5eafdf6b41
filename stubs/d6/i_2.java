package d6;

/** Stand-in for ExoPlayer's Extractor under its compiled name (used here only as a type). */
public interface i_2 {
}
