package t5;

/**
 * Stand-in for the Firebase transport runtime's uploader (its compiled copy, not served), under its
 * compiled name: the event store a merged lambda class reads; name and shape only.
 */
public final class o {
    public u5.d_2 c;
}
