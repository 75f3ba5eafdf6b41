/*
 * Bundles a branch code with two objects and, when invoked with a listener, makes one of two
 * listener calls.
 */
package com.applovin.exoplayer2.a;

import b6.e_2;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.l.p_2;

import u7.m_2;

/**
 * Field branch picks the case, and payload must match the type that case casts to.
 */
public final class n_2 implements p_2.a_2, m_2.a_2 {
    public final int branch;
    public final Object receiver;
    public final Object payload;

    @Override
    public final void invoke(Object listener) {
        int type = this.branch;
        Object payload = this.payload;
        // Only branch 0 uses receiver, passing it with an ak payload to a_2.g0. Every other value
        // hands an e_2 payload straight to the listener's b.
        switch (type) {
            case 0:
                a_2.g0((b_2.a_2) receiver, (ak) payload, (b_2) listener);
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
        branch = type;
        receiver = first;
        payload = second;
    }
}
