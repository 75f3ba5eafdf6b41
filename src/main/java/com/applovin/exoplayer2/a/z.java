package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;

/**
 * Forwards fixed arguments to a_2.f0 for each listener.
 */
public final class z implements p_2.a_2 {
    public final b_2.a_2 c;
    public final int d;
    public final an.e_2 e;
    public final an.e_2 f;

    public z(b_2.a_2 owner, an.e_2 first, an.e_2 second, int type) {
        this.c = owner;
        this.d = type;
        e = first;
        this.f = second;
    }

    @Override
    public final void invoke(Object obj) {
        an.e_2 second = this.f;
        b_2 listener = (b_2) obj;
        a_2.f0(c, d, e, second, listener);
    }
}
