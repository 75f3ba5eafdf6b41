package com.applovin.exoplayer2.a;

import b6.e_2;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.l.p_2;

import u7.m_2;

/**
 * Field c picks the branch, and e must match the type that branch casts to.
 */
public final class n_2 implements p_2.a_2, m_2.a_2 {
    public final int c;
    public final Object d;
    public final Object e;

    @Override
    public final void invoke(Object listener) {
        int type = this.c;
        Object payload = this.e;
        switch (type) {
            case 0:
                a_2.g0((b_2.a_2) d, (ak) payload, (b_2) listener);
                return;
            default:
                {
                    e_2 eventData = (e_2) payload;
                    ((z5.b_2) listener).b(eventData);
                    return;
                }
        }
    }

    public n_2(int type, Object first, Object second) {
        c = type;
        d = first;
        e = second;
    }
}
