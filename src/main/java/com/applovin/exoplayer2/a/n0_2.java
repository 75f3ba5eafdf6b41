/*
 * Dispatches one stored object, either to a listener call chosen by branch or, through a, to a
 * frame-timing owner whose two interval fields it sets from a display's refresh rate.
 */
package com.applovin.exoplayer2.a;

import android.view.Display;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.exoplayer2.util.Log;

import u7.m_2;

import y5.h1_2;

/**
 * Field branch chooses which listener call invoke makes, and receiver must have the type that branch casts to.
 */
public final class n0_2 implements p_2.a_2, m_2.a_2, v7.j_2.b_2.a_2 {
    public final int branch;
    public final Object receiver;

    /**
     * At 60 Hz, k = 1e9/60 truncated to 16666666 ns, and l = 16666666*80/100 = 13333332. With no
     * display, both fields get the same sentinel.
     */
    public final void a(Display display) {
        v7.j_2 owner = (v7.j_2) this.receiver;
        long adjusted;
        if (display != null) {
            // Frame interval in nanoseconds; the adjusted value is 80% of it
            adjusted = (owner.k = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            adjusted = -9223372036854775807L;
            owner.k = -9223372036854775807L;
        }
        owner.l = adjusted;
    }

    @Override
    public final void invoke(Object listener) {
        // Branch 0 forwards receiver to a_2.p. Any other value reads field N of a y5.e0_2 receiver
        // and passes it to j0.
        int type = this.branch;
        Object target = this.receiver;
        switch (type) {
            case 0:
                a_2.p((b_2.a_2) target, (b_2) listener);
                return;
            default:
                {
                    y5.e0_2 player = (y5.e0_2) target;
                    ((h1_2.c_2) listener).j0(player.N);
                    return;
                }
        }
    }

    /**
     * Target comes before the type code, the reverse of the field order.
     */
    public n0_2(Object target, int type) {
        branch = type;
        receiver = target;
    }
}
