/*
 * Holds one object and either makes a listener call chosen by branch or, through execute, returns
 * the result of i() on it.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

import u7.m_2;

import y5.h1_2;

/**
 * Field branch picks the invoke branch, and execute always treats receiver as u5.d_2.
 */
public final class s_2 implements p_2.a_2, v5.b_2.a_2, m_2.a_2 {
    public final int branch;
    public final Object receiver;

    @Override
    public final void invoke(Object obj) {
        int type = this.branch;
        Object target = this.receiver;
        switch (type) {
            case 0:
                a_2.I((b_2.a_2) target, (b_2) obj);
                return;
            default:
                {
                    // Any non-zero branch treats receiver as an s7.q_2 and passes it to the
                    // listener's R.
                    s7.q_2 selection = (s7.q_2) target;
                    h1_2.c_2 listener = (h1_2.c_2) obj;
                    listener.R(selection);
                    return;
                }
        }
    }

    public s_2(Object target, int type) {
        branch = type;
        receiver = target;
    }

    /**
     * Each call runs i() again, and nothing is cached.
     */
    @Override
    public final Object execute() {
        return ((u5.d_2) receiver).i();
    }
}
