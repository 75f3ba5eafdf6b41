/*
 * Captures a receiver, a reason code and two an.e_2 values, and replays them with a listener to
 * a_2.f0.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;

public final class z implements p_2.a_2 {
    public final b_2.a_2 receiver;
    public final int reason;
    public final an.e_2 oldPosition;
    public final an.e_2 newPosition;

    /**
     * The reason is the last constructor argument but is passed second to a_2.f0.
     */
    public z(b_2.a_2 owner, an.e_2 first, an.e_2 second, int type) {
        this.receiver = owner;
        this.reason = type;
        oldPosition = first;
        this.newPosition = second;
    }

    @Override
    public final void invoke(Object obj) {
        an.e_2 second = this.newPosition;
        b_2 listener = (b_2) obj;
        a_2.f0(receiver, reason, oldPosition, second, listener);
    }
}
