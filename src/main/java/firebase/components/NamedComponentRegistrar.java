package firebase.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import factory.TiktokApi;

import lazy.Component;
import lazy.VimeoApi;

/**
 * {@link VimeoApi} that decorates components returned from a {@link ComponentRegistrar} with
 * their provided name strings.
 */
public final class NamedComponentRegistrar implements VimeoApi {
    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        List<Component<?>> namedComponents = new ArrayList<>();
        for (Component<?> component : registrar.getComponents()) {
            String name = component.name;
            // Named components are rebuilt with the same fields except the factory, now a
            // TiktokApi wrapping the original; unnamed ones pass through unchanged.
            Component<?> namedComponent = name != null ?
                    new Component<>(name, component.providedInterfaces, component.dependencies,
                            component.instantiation, component.type,
                            new TiktokApi(1, name, component), component.publishedEvents) : component;
            // Output keeps input order, one entry per component.
            namedComponents.add(namedComponent);
        }

        return namedComponents;
    }
}
