/*
 * Carries an owner and an exception and hands both, with a listener, to a_2.o for branch 0 or to
 * a_2.x for any other branch.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class z0_2 implements p_2.a_2 {
    public final int branch;
    public final b_2.a_2 receiver;
    public final Exception exception;

    /**
     * The branch code comes last, after owner and exception.
     */
    public z0_2(b_2.a_2 owner, Exception error, int type) {
        branch = type;
        receiver = owner;
        exception = error;
    }

    @Override
    public final void invoke(Object listener) {
        int type = this.branch;
        b_2.a_2 owner = this.receiver;
        Exception error = this.exception;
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
