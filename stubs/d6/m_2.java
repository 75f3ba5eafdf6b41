package d6;

/** Stand-in for ExoPlayer's ExtractorsFactory under its compiled name: makes fresh extractors. */
public interface m_2 {
    i_2[] createExtractors();
}
