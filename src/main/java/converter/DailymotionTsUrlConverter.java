/*
 * Turns each segment URI of a Dailymotion VOD playlist into an absolute URL with no fragment.
 * Resolution reuses DefaultBandWidthConverter.resolve, and the fragment stripping is shared with
 * DailymotionBandWidthConverter.
 */
package converter;

import com.arialyy.aria.core.processor.IVodTsUrlConverter;

import java.util.ArrayList;
import java.util.List;

/** Dailymotion segments: resolved against the playlist's URL, without the "#cell=..." fragment. */
public class DailymotionTsUrlConverter implements IVodTsUrlConverter {

    @Override
    public List<String> convert(String m3u8Url, List<String> tsUrls) {
        List<String> urls = new ArrayList<>();
        for (String tsUrl : tsUrls) {
            // The fragment is cut from the base before resolving and from the result after it, so
            // "seg1.ts#cell=cf3" against ".../v/a.m3u8#cell=cf3" gives ".../v/seg1.ts".
            urls.add(withoutFragment(DefaultBandWidthConverter.resolve(withoutFragment(m3u8Url), tsUrl)));
        }
        return urls;
    }

    static String withoutFragment(String url) {
        // Everything from the first '#' on is dropped; a URL without one comes back unchanged.
        int hash = url.indexOf('#');
        return hash < 0 ? url : url.substring(0, hash);
    }
}
