package com.google.firebase.components;

import java.util.List;

/**
 * Stand-in for Firebase components' ComponentRegistrarProcessor (not served), which
 * NamedComponentRegistrar implements: turns a registrar into the components to register.
 */
public interface ComponentRegistrarProcessor {
    List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
