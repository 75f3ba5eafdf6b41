package lifecycle.viewmodel.init;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0_2$d;

import cg.l_2;

/**
 * Pairs a [ViewModel] class with the function that creates it.
 *
 * @param T The type of [ViewModel] that will be created.
 */
public final class ViewModelInitializer<T extends ViewModel> {
    public final l_2<Extras, T> initializer;
    public final Class<T> viewModelClass;

    public ViewModelInitializer(Class clazz) {
        d0_2$d creator = d0_2$d.c;
        this.viewModelClass = clazz;
        // The stored creator is always d0_2$d.c, whatever clazz is passed. clazz is used only for
        // matching in the factory.
        this.initializer = (l_2<Extras, T>) (l_2) creator;
    }
}
