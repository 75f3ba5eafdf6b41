/*
 * Holds one object d and serves four callbacks that each expect a different type for it. These are
 * qd.m_2 for a, BillingManager for b, and b_2.a_2 or y5.e0_2.b_2 for invoke depending on c.
 */
package com.applovin.exoplayer2.a;

import com.android.billingclient.api.i_2;
import com.applovin.exoplayer2.l.p_2;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.billing.BillingManager;

import java.util.ArrayList;
import java.util.Map;

import u7.m_2;

import y5.h1_2;
import y5.k0_2;

public final class q0_2 implements p_2.a_2, k0_2.e_2, m_2.a_2, androidx.activity.result.a_2, i_2 {
    public final int c;
    public final Object d;

    @Override
    public final void a(Object obj) {
        qd.m_2 owner = (qd.m_2) this.d;
        // obj must be a Map. It is paired with the owner in a qd.j_2 that is handed to owner.i.
        Map map = (Map) obj;
        int ownerValue = qd.m_2.l;
        owner.i(new qd.j_2(owner, map));
    }

    @Override
    public final void b(ArrayList list) {
        BillingManager manager = (BillingManager) this.d;
        BillingManager instance = BillingManager.instance;
        com.blankj.utilcode.util.LogUtils.e(list);
        // Notifies listeners by index, re-reading the list size each pass so entries appended
        // mid-loop are notified too.
        int index = 0;
        while (true) {
            ArrayList<BillingManager.PurchaseListener> listeners = manager.listeners;
            if (index >= listeners.size()) {
                return;
            }
            listeners.get(index).onSkusLoaded(list);
            index++;
        }
    }

    @Override
    public final void invoke(Object listener) {
        int type = this.c;
        Object target = this.d;
        switch (type) {
            case 0:
                a_2.m((b_2.a_2) target, (b_2) listener);
                return;
            default:
                {
                    // Non-zero branches pass field O of the holder's enclosing instance to the
                    // listener's f0.
                    y5.e0_2.b_2 holder = (y5.e0_2.b_2) target;
                    ((h1_2.c_2) listener).f0(holder.this$0.O);
                    return;
                }
        }
    }

    public q0_2(Object target, int type) {
        c = type;
        d = target;
    }
}
