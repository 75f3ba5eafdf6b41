package supplier;

/** Stand-in for Play Services measurement's flag supplier interface (one getter). */
public interface ValueSupplier {

    Object E_2();
}
