// Stand-in for lifecycle 2.5's ViewModelProvider.Factory, whose create(Class, CreationExtras)
// this build's lifecycle 2.3.1 lacks (there the provider calls create(Class) only).
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import lifecycle.viewmodel.init.MutableExtras;

/** A factory that creates from extras: create(Class) creates with empty extras. */
public abstract class ExtrasFactory implements ViewModelProvider.Factory {
    public abstract ViewModel b(Class modelClass, MutableExtras extras);

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) b(modelClass, new MutableExtras());
    }
}
