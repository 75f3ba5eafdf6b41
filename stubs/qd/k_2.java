package qd;

/**
 * Stand-in for a compiled permission-result lambda (library not served), under its compiled name:
 * the result handed back to its fragment; name and shape only.
 */
public final class k_2 {
    public final m_2 fragment;

    public k_2(m_2 fragment) {
        this.fragment = fragment;
    }
}
