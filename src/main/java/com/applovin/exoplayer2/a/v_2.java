/*
 * Holds two objects, either for a storage call through execute or, for branch 0, for a listener
 * call to a_2.E with a String payload.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

import t5.o;

import u7.m_2;

public final class v_2 implements p_2.a_2, v5.b_2.a_2, m_2.a_2 {
    public final int branch;
    public final Object receiver;
    public final Object payload;

    @Override
    public final Object execute() {
        // receiver must be the store and payload the context passed to K.
        o store = (o) receiver;
        n5.s_2 context = (n5.s_2) this.payload;
        return store.c.K(context);
    }

    @Override
    public final void invoke(Object listener) {
        // Branch 2 and any other value besides 0 return without calling the listener.
        switch (this.branch) {
            case 0:
                a_2.E((b_2.a_2) receiver, (String) payload, (b_2) listener);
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

    /**
     * The branch code comes first, then receiver and payload.
     */
    public v_2(int type, Object first, Object second) {
        branch = type;
        receiver = first;
        payload = second;
    }
}
