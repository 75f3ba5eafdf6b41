package fb;

import com.google.common.collect.ImmutableList;

/**
 * Guava's ImmutableList class under its compiled name (the app's compiled copy): the builder a
 * merged lambda class fills, on Guava's own builder, and the iterator constant its class set-up
 * reads (no one iterates it here; a type only).
 */
public final class t_2 {
    public static b_2 d;

    private t_2() {
    }

    /** ImmutableList.Builder: c adds an element, e builds the list. */
    public static final class a_2<E> {
        private final ImmutableList.Builder<E> builder = ImmutableList.builder();

        public a_2<E> c(E element) {
            builder.add(element);
            return this;
        }

        public m0_2<E> e() {
            return new m0_2<>(builder.build());
        }
    }

    /** The list iterator type; a type only. */
    public static final class b_2 {
    }
}
