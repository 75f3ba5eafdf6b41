package lifecycle.viewmodel.init;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0_2$d;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a [ViewModel] class with the function that creates it.
 *
 * @param T The type of [ViewModel] that will be created.
 */
public final class ViewModelInitializer<T extends ViewModel> {
    public final Function1<Extras, T> initializer;
    public final Class<T> viewModelClass;

    public ViewModelInitializer(Class clazz) {
        d0_2$d creator = d0_2$d.c;
        this.viewModelClass = clazz;
        // The stored creator is always d0_2$d.c, whatever clazz is passed. clazz is used only for
        // matching in the factory.
        this.initializer = (Function1<Extras, T>) (Function1) creator;
    }
}
