package com.google.firebase.components;

import java.util.Set;

/**
 * Stand-in for Firebase components' Component (not served) with the fields
 * firebase/components/NamedComponentRegistrar copies: what it provides, needs and publishes, how
 * it is instantiated, and the factory that creates it.
 */
public final class Component<T> {
    public final String name;
    public final Set<Object> providedInterfaces;
    public final Set<Object> dependencies;
    public final int instantiation;
    public final int type;
    public final Factory<T> factory;
    public final Set<Object> publishedEvents;

    public Component(String name, Set<Object> providedInterfaces, Set<Object> dependencies,
            int instantiation, int type, Factory<T> factory, Set<Object> publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }

    /** Firebase's ComponentFactory: creates the instance from the container. */
    public interface Factory<T> {
        T create(Object container);
    }
}
