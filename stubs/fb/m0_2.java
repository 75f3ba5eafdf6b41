package fb;

import com.google.common.collect.ForwardingList;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Guava's ImmutableList under the compiled name a merged lambda class returns it by (the app's
 * compiled copy): a list that hands every call on to Guava's immutable list.
 */
public final class m0_2<E> extends ForwardingList<E> {
    private final ImmutableList<E> items;

    m0_2(ImmutableList<E> items) {
        this.items = items;
    }

    @Override
    protected List<E> delegate() {
        return items;
    }
}
