package converter;

import com.arialyy.aria.core.processor.IBandWidthUrlConverter;

/**
 * Dailymotion's master playlists name each variant with a CDN hint fragment ("...m3u8#cell=cf3"):
 * the variant is resolved like any other and the fragment dropped.
 */
public class DailymotionBandWidthConverter implements IBandWidthUrlConverter {

    @Override
    public String convert(String m3u8Url, String bandWidthUrl) {
        return DailymotionTsUrlConverter.withoutFragment(DefaultBandWidthConverter.resolve(m3u8Url, bandWidthUrl));
    }
}
