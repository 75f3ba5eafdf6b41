/*
 * Routes a stored owner and payload to a_2.k or a_2.s depending on branch.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;

import u7.m_2;

public final class w_2 implements p_2.a_2, m_2.a_2 {
    public final int branch;
    public final Object receiver;
    public final Object payload;

    @Override
    public final void invoke(Object listener) {
        int type = this.branch;
        Object payload = this.payload;
        Object owner = this.receiver;
        // Branch 0 needs an am payload and branch 1 an e_2 payload. Other values return without
        // calling anything.
        switch (type) {
            case 0:
                a_2.k((b_2.a_2) owner, (am) payload, (b_2) listener);
                return;
            case 1:
                a_2.s((b_2.a_2) owner, (e_2) payload, (b_2) listener);
                return;
            default:
                {
                    return;
                }
        }
    }

    /**
     * Type comes first, then receiver and payload. The payload's type must match the branch.
     */
    public w_2(int type, Object first, Object second) {
        branch = type;
        receiver = first;
        payload = second;
    }
}
