package measurement;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services measurement's registry of flag sources (not served): none registered. */
public final class Flags {

    public static final List<FlagSource> all = new ArrayList<>();

    private Flags() {
    }
}
