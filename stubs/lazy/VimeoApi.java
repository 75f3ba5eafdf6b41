package lazy;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Stand-in for Firebase components' ComponentRegistrarProcessor (not served) under the name
 * NamedComponentRegistrar implements: turns a registrar into the components to register.
 */
public interface VimeoApi {
    List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
