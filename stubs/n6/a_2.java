package n6;

import d6.i_2;

/**
 * Stand-in for the ExoPlayer extractor under this compiled name that media/DecoderSelector's
 * factory makes (used here only as a type).
 */
public final class a_2 implements i_2 {
}
