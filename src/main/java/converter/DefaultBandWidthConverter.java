package converter;

import com.arialyy.aria.core.processor.IBandWidthUrlConverter;

import okhttp3.HttpUrl;

/** Resolves the variant playlist a master M3U8 names (often relative) against the master's URL. */
public class DefaultBandWidthConverter implements IBandWidthUrlConverter {

    @Override
    public String convert(String m3u8Url, String bandWidthUrl) {
        return resolve(m3u8Url, bandWidthUrl);
    }

    /** url resolved against base, as a browser would; url itself when either can't be parsed. */
    static String resolve(String base, String url) {
        HttpUrl baseUrl = HttpUrl.parse(base);
        HttpUrl resolved = baseUrl == null ? null : baseUrl.resolve(url);
        return resolved == null ? url : resolved.toString();
    }
}
