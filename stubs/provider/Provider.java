package provider;

/** Stand-in for the provider interface shared/LibraryStyleables.kt implements (unknown SDK; one getter). */
public interface Provider {

    Object get();
}
