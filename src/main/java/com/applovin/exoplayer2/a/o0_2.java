/*
 * Holds a receiver and two data objects and forwards all three, with a listener, to a_2.J when
 * branch is 0.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

import u7.m_2;

public final class o0_2 implements p_2.a_2, m_2.a_2 {
    public final int branch;
    public final Object receiver;
    public final Object loadEventInfo;
    public final Object mediaLoadData;

    @Override
    public final void invoke(Object listener) {
        // Any branch other than 0 returns without touching the listener or the stored objects.
        switch (this.branch) {
            case 0:
                a_2.J((b_2.a_2) receiver, (com.applovin.exoplayer2.h.j_2) loadEventInfo, (com.applovin.exoplayer2.h.m_2) mediaLoadData, (b_2) listener);
                return;
            default:
                {
                    return;
                }
        }
    }

    /**
     * The branch code is the last argument, after the three stored objects.
     */
    public o0_2(Object first, Object second, Object third, int type) {
        branch = type;
        receiver = first;
        loadEventInfo = second;
        mediaLoadData = third;
    }
}
