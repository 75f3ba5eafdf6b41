package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the compiled lambda that lifecycle 2.5 registers as the SavedStateHandles
 * ViewModel's initializer (newer than this build's lifecycle 2.3.1): given the extras, creates a
 * new ViewModel.
 */
public final class d0_2$d implements Function1<Object, ViewModel> {
    public static final d0_2$d c = new d0_2$d();

    private d0_2$d() {
    }

    @Override
    public ViewModel invoke(Object extras) {
        return new ViewModel() {
        };
    }
}
