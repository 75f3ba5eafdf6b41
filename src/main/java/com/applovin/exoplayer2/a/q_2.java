/*
 * Routes a stored owner and payload to one of two a_2 methods chosen by branch, with the payload's
 * type set by that branch.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;

import u7.m_2;

public final class q_2 implements p_2.a_2, m_2.a_2 {
    public final int branch;
    public final Object receiver;
    public final Object payload;

    @Override
    public final void invoke(Object listener) {
        int type = this.branch;
        Object payload = this.payload;
        Object owner = this.receiver;
        // Case 0 needs an e_2 payload and case 1 a String. Case 2 and any other value return
        // without calling anything.
        switch (type) {
            case 0:
                a_2.R((b_2.a_2) owner, (e_2) payload, (b_2) listener);
                return;
            case 1:
                a_2.c((b_2.a_2) owner, (String) payload, (b_2) listener);
                return;
            case 2:
                {
                    return;
                }
            default:
                {
                    return;
                }
        }
    }

    public q_2(int type, Object first, Object second) {
        branch = type;
        receiver = first;
        payload = second;
    }
}
