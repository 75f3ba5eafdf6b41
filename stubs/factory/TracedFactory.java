package factory;

import android.os.Trace;

import com.google.firebase.components.Component;

/**
 * Stand-in for the compiled lambda that NamedComponentRegistrar gives named components (Firebase
 * components' traced factory, not served): creates through the component's own factory inside a
 * trace section under the component's name. The first argument picks the lambda; only 1 is used.
 */
public final class TracedFactory implements Component.Factory {
    private final String name;
    private final Component<?> component;

    public TracedFactory(int which, String name, Component<?> component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public Object create(Object container) {
        Trace.beginSection(name);
        try {
            return component.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
