package adsflags;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Mobile Ads SDK's flag registry: flag values by flag (none set: ads are not rebuilt). */
public final class AdsFlagRegistry {

    public static final AdsFlagRegistry instance = new AdsFlagRegistry();

    public final Map<Object, Object> flags = new HashMap<>();
}
