package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

import u7.m_2;

public final class o0_2 implements p_2.a_2, m_2.a_2 {
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    @Override
    public final void invoke(Object listener) {
        // Only type 0 reaches a listener; every other type returns without doing anything.
        switch (this.c) {
            case 0:
                a_2.J((b_2.a_2) d, (com.applovin.exoplayer2.h.j_2) e, (com.applovin.exoplayer2.h.m_2) f, (b_2) listener);
                return;
            default:
                {
                    return;
                }
        }
    }

    public o0_2(Object first, Object second, Object third, int type) {
        c = type;
        d = first;
        e = second;
        f = third;
    }
}
