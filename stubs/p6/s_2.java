package p6;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer's MediaCodecUtil under its compiled name: e lists the platform's
 * decoders for a MIME type (those that support secure or tunneled playback when asked for).
 */
public final class s_2 {
    private s_2() {
    }

    public static List<MediaCodecInfo> e(String mimeType, boolean secureDecoder, boolean tunnelingDecoder) throws b_2 {
        List<MediaCodecInfo> decoders = new ArrayList<>();
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(mimeType) && supports(info.getCapabilitiesForType(type), secureDecoder, tunnelingDecoder)) {
                        decoders.add(info);
                    }
                }
            }
        } catch (RuntimeException e) {
            throw new b_2(e);
        }
        return decoders;
    }

    private static boolean supports(MediaCodecInfo.CodecCapabilities caps, boolean secure, boolean tunneling) {
        return (!secure || caps.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback))
                && (!tunneling || caps.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback));
    }

    /** ExoPlayer's DecoderQueryException: the platform's codec list could not be read. */
    public static final class b_2 extends Exception {
        public b_2(Throwable cause) {
            super(cause);
        }
    }
}
