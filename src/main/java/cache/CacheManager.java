package cache;

import java.util.HashMap;
import java.util.Map;

/** The process-wide cache of loaded ads, keyed by slot type; an ad is taken out when it is shown. */
public final class CacheManager {
    private static final CacheManager instance = new CacheManager();
    public final Map<String, Object> adCache = new HashMap<>();

    public static CacheManager getInstance() {
        return instance;
    }
}
