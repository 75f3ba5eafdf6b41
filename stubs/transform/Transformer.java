package transform;

/** Stand-in for the function interface shared/LibraryStyleables.kt implements (unknown SDK; one method). */
public interface Transformer {

    Object apply(Object value);
}
