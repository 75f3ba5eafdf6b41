package converter;

import com.arialyy.aria.core.processor.IVodTsUrlConverter;

import java.util.ArrayList;
import java.util.List;

/** Resolves the TS segment URLs of a VOD playlist (often relative) against the playlist's URL. */
public class DefaultTsUrlConverter implements IVodTsUrlConverter {

    @Override
    public List<String> convert(String m3u8Url, List<String> tsUrls) {
        List<String> urls = new ArrayList<>();
        for (String tsUrl : tsUrls) {
            urls.add(DefaultBandWidthConverter.resolve(m3u8Url, tsUrl));
        }
        return urls;
    }
}
