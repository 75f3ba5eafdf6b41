package holder;

/** Stand-in for the holder factory interface shared/VimeoApi.kt implements (unknown SDK). */
public interface HolderFactory {

    Object create();
}
