package shared;

/** Stand-in for the library type of p0_2's companion field e (unknown SDK); type only. */
public final class StoreHandle {
}
