package v9;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Services measurement's list of flag suppliers; empty. */
public final class y1_2 {

    public static final List<v1_2> a = new ArrayList<>();

    private y1_2() {
    }
}
