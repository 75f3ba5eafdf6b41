package v5;

/**
 * Stand-in for the Firebase transport runtime's SynchronizationGuard (its compiled copy, not
 * served), under its compiled name: the critical-section callback merged lambda classes implement;
 * name and shape only.
 */
public final class b_2 {
    private b_2() {
    }

    public interface a_2 {
        Object execute();
    }
}
