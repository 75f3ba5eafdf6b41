package p6;

import java.util.List;

/** Stand-in for ExoPlayer's MediaCodecSelector under its compiled name: the decoders for a type. */
public interface q_2 {
    List getDecoderInfos(String mimeType, boolean secureDecoder, boolean tunnelingDecoder) throws s_2.b_2;
}
