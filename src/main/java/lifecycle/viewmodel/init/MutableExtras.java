package lifecycle.viewmodel.init;

import runtime.Intrinsics;

/**
 * [Extras] that start empty or as a copy of another [Extras] instance.
 */
public final class MutableExtras extends Extras {
    public MutableExtras() {
        this(Extras.Empty.INSTANCE);
    }

    public MutableExtras(Extras extras) {
        Intrinsics.f(extras, "initialExtras");
        // The entries are copied once. Later changes to the source extras are not seen here.
        this.map.putAll(extras.map);
    }
}
