/*
 * Groups small unrelated callbacks: a linear remap helper, a decoder lookup delegated to s_2.e, an
 * extractor factory, and a consumer that only checks its argument's type and non-nullness.
 */
package media;

import d6.i_2;
import d6.m_2;

import java.util.List;

import p6.q_2;
import p6.s_2;

public final class DecoderSelector implements m_2, q_2, u7.m_2.a_2 {

    public DecoderSelector() {}

    public DecoderSelector(z5.b_2.a_2 parent, int index) {}

    /**
     * Computes (value - origin) * scale + offset; value 5, origin 1, scale 2, offset 3 gives (5 -
     * 1) * 2 + 3 = 11.
     */
    public static float lerp(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    @Override // p6.q_2
    public List getDecoderInfos(String mimeType, boolean secureDecoder, boolean tunnelingDecoder) throws s_2.b_2 {
        return s_2.e(mimeType, secureDecoder, tunnelingDecoder);
    }

    @Override // d6.m_2
    public i_2[] createExtractors() {
        return new i_2[]{new n6.a_2()};
    }

    @Override
    public void invoke(Object obj) {
        ((z5.b_2) obj).getClass();
    }
}
