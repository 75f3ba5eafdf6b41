package qd;

import java.util.Map;

/**
 * Stand-in for a compiled permission-result lambda (library not served), under its compiled name:
 * the granted map for its fragment; name and shape only.
 */
public final class j_2 {
    public final m_2 fragment;
    public final Map results;

    public j_2(m_2 fragment, Map results) {
        this.fragment = fragment;
        this.results = results;
    }
}
