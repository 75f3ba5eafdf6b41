/*
 * Forwards a stored owner and an e_2 payload, with a listener, to a_2.j0 when branch is 0.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;

import u7.m_2;

public final class w0_2 implements p_2.a_2, m_2.a_2 {
    public final int branch;
    public final Object receiver;
    public final Object payload;

    @Override
    public final void invoke(Object listener) {
        // Every other branch value returns without touching the listener.
        switch (this.branch) {
            case 0:
                a_2.j0((b_2.a_2) receiver, (e_2) payload, (b_2) listener);
                return;
            default:
                {
                    return;
                }
        }
    }

    /**
     * Type comes first, then receiver and payload.
     */
    public w0_2(int type, Object first, Object second) {
        branch = type;
        receiver = first;
        payload = second;
    }
}
