package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class z0_2 implements p_2.a_2 {
    public final int c;
    public final b_2.a_2 d;
    public final Exception e;

    public z0_2(b_2.a_2 owner, Exception error, int type) {
        c = type;
        d = owner;
        e = error;
    }

    @Override
    public final void invoke(Object listener) {
        int type = this.c;
        b_2.a_2 owner = this.d;
        Exception error = this.e;
        // Type 0 goes to a_2.o, and every other value goes to a_2.x with the same arguments.
        switch (type) {
            case 0:
                a_2.o(owner, error, (b_2) listener);
                return;
            default:
                a_2.x(owner, error, (b_2) listener);
                return;
        }
    }
}
