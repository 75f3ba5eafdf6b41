package holder;

/** Stand-in for the holder factory interface shared/LibraryStyleables.kt implements (unknown SDK). */
public interface HolderFactory {

    Object create();
}
