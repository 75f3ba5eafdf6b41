package shared;

/** Stand-in for the library type of p0_2's companion field d (unknown SDK); type only. */
public final class ServiceHandle {
}
