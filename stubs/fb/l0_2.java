package fb;

import com.google.common.collect.Ordering;

/**
 * Guava's Ordering under the compiled name ExoPlayer's track selector gives it (the app's compiled
 * copy): the type of an ordering a merged lambda class reads; Guava's own class underneath.
 */
public abstract class l0_2<T> extends Ordering<T> {
}
