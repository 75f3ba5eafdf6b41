/*
 * Carries a branch code, a target and an int argument, and forwards the argument to one of two
 * listener calls.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

import u7.m_2;

import y5.f1_2;
import y5.h1_2;

public final class u0_2 implements p_2.a_2, m_2.a_2 {
    public final int branch;
    public final Object receiver;
    public final int argument;

    @Override
    public final void invoke(Object obj) {
        int type = this.branch;
        int value = this.argument;
        Object target = this.receiver;
        switch (type) {
            case 0:
                a_2.X((b_2.a_2) target, value, (b_2) obj);
                return;
            // Non-zero branches read field a of an f1_2 target and pass it with the argument to
            // l0.
            default:
                {
                    f1_2 info = (f1_2) target;
                    h1_2.c_2 listener = (h1_2.c_2) obj;
                    listener.l0(info.a, value);
                    return;
                }
        }
    }

    /**
     * Arguments come as value, type, target, unlike the field order.
     */
    public u0_2(int value, int type, Object target) {
        branch = type;
        receiver = target;
        argument = value;
    }
}
