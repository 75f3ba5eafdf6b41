package u5;

/**
 * Stand-in for the Firebase transport runtime's event store (its compiled copy, not served), under
 * its compiled name: the clean-up and batch-load calls merged lambda classes make; shapes only.
 */
public interface d_2 {
    Object i();

    Object K(n5.s_2 context);
}
