/*
 * Holds one receiver and uses it either as a qd.m_2 owner for an activity-result callback or, by
 * branch, in a listener call.
 */
package com.applovin.exoplayer2.a;

import androidx.activity.result.ActivityResult;

import com.applovin.exoplayer2.l.p_2;

import java.util.List;

import qd.k_2;

import u7.m_2;

import y5.h1_2;

public final class y0_2 implements p_2.a_2, m_2.a_2, androidx.activity.result.a_2 {
    public final int branch;
    public final Object receiver;

    @Override
    public final void a(Object obj) {
        qd.m_2 owner = (qd.m_2) this.receiver;
        // obj must be an ActivityResult for the cast. The owner is wrapped in a k_2 and passed to
        // owner.i.
        ActivityResult result = (ActivityResult) obj;
        owner.i(new k_2(owner));
    }

    @Override
    public final void invoke(Object listener) {
        int type = this.branch;
        Object target = this.receiver;
        // Type 0 needs receiver as b_2.a_2 and type 1 needs it as a List; others do nothing.
        switch (type) {
            case 0:
                a_2.h((b_2.a_2) target, (b_2) listener);
                return;
            // The list is handed to the listener's r as is.
            case 1:
                {
                    List list = (List) target;
                    ((h1_2.c_2) listener).r(list);
                    return;
                }
            default:
                {
                    return;
                }
        }
    }

    /**
     * Target comes before the type code.
     */
    public y0_2(Object target, int type) {
        branch = type;
        receiver = target;
    }
}
