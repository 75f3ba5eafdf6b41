package supplier;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Services measurement's registry of flag suppliers. */
public final class SupplierRegistry {

    public static final List<ValueSupplier> entries = new ArrayList<>();

    private SupplierRegistry() {
    }
}
