package firebase.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

import factory.TracedFactory;

/**
 * {@link ComponentRegistrarProcessor} that decorates components returned from a {@link ComponentRegistrar} with
 * their provided name strings.
 */
public final class NamedComponentRegistrar implements ComponentRegistrarProcessor {
    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        List<Component<?>> namedComponents = new ArrayList<>();
        for (Component<?> component : registrar.getComponents()) {
            String name = component.name;
            // Named components are rebuilt with the same fields except the factory, now a
            // TracedFactory wrapping the original; unnamed ones pass through unchanged.
            Component<?> namedComponent = name != null ?
                    new Component<>(name, component.providedInterfaces, component.dependencies,
                            component.instantiation, component.type,
                            new TracedFactory(1, name, component), component.publishedEvents) : component;
            // Output keeps input order, one entry per component.
            namedComponents.add(namedComponent);
        }

        return namedComponents;
    }
}
