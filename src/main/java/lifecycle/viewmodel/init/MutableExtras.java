package lifecycle.viewmodel.init;

import kotlin.jvm.internal.Intrinsics;

/**
 * [Extras] that start empty or as a copy of another [Extras] instance.
 */
public final class MutableExtras extends Extras {
    public MutableExtras() {
        this(Extras.Empty.INSTANCE);
    }

    public MutableExtras(Extras extras) {
        Intrinsics.checkNotNullParameter(extras, "initialExtras");
        // The entries are copied once. Later changes to the source extras are not seen here.
        this.map.putAll(extras.map);
    }
}
