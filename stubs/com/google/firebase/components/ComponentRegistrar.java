package com.google.firebase.components;

import java.util.List;

/** Stand-in for Firebase components' ComponentRegistrar (not served): a library's components. */
public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
