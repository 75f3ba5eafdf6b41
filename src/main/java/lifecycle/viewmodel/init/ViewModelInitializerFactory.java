/*
 * Creates a ViewModel for a requested class by scanning a fixed array of ViewModelInitializer
 * entries and calling the function of each entry whose class matches exactly, passing the extras
 * through. The last matching entry decides the result. When no entry matches, or the last match
 * yields something that is not a ViewModel, the call ends in IllegalArgumentException.
 */
package lifecycle.viewmodel.init;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.ExtrasFactory;

/**
 * A factory creating [ViewModel]s of predefined types with the matching [ViewModelInitializer]s.
 */
public final class ViewModelInitializerFactory extends ExtrasFactory {
    /**
     * Kept as given; the order matters only when two entries share a class, since the later one
     * wins.
     */
    public final ViewModelInitializer<?>[] initializers;

    public ViewModelInitializerFactory(ViewModelInitializer<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final ViewModel b(Class modelClass, MutableExtras extras) {
        ViewModelInitializer<?>[] initializers = this.initializers;
        int length = initializers.length;
        int i = 0;
        ViewModel current = null;
        while (i < length) {
            ViewModelInitializer<?> initializer = initializers[i];
            // Matching uses class equality, so a subclass or superclass of modelClass does not
            // match.
            if (Intrinsics.areEqual(initializer.viewModelClass, modelClass)) {
                // Every matching entry is invoked, not just the first; with two entries for the
                // same class both functions run and the later result is kept.
                Object invoke = initializer.initializer.invoke(extras);
                if (invoke instanceof ViewModel) {
                    current = (ViewModel) invoke;
                } else {
                    current = null;
                }
            }
            i++;
        }
        // current is null when nothing matched or the last match returned a non-ViewModel, and
        // both cases throw.
        if (current != null) {
            return current;
        }
        throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
    }


}
