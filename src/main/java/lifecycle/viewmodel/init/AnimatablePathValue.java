/*
 * Keeps a list of d3.a_2 items behind the l_2 interface. b() hands back that same list, c() checks
 * for the single-item case, and a() builds a k_2 or a j_2 over the list.
 */
package lifecycle.viewmodel.init;

import java.util.ArrayList;
import java.util.List;

import t2.j_2;
import t2.k_2;

import w2.l_2;

/**
 * Holds a list of items; the first item decides which implementation a() creates.
 */
public final class AnimatablePathValue implements l_2 {
    public final List<d3.a_2> items;

    public AnimatablePathValue() {
        this.items = new ArrayList<>();
    }

    public AnimatablePathValue(ArrayList arrayList) {
        // The given list is stored as it is, not copied.
        this.items = arrayList;
    }

    @Override
    public final t2.a_2 a() {
        List<d3.a_2> list = this.items;
        // Reads index 0 without a size check, so a() needs at least one item.
        if (list.get(0).c()) {
            return new k_2(list);
        }
        return new j_2(list);
    }

    @Override
    public final List<d3.a_2> b() {
        return this.items;
    }

    @Override
    public final boolean c() {
        List<d3.a_2> list = this.items;
        // True only for exactly one item whose c() is true; e.g. two items give false even when
        // both of them report true.
        return list.size() == 1 && list.get(0).c();
    }
}
