/*
 * Wraps one object d whose required type depends on the callback used: y5.e0_2 for a,
 * BillingManager for b, b_2.a_2 for invoke and com.applovin.exoplayer2.m.m_2 for the display
 * callback.
 */
package com.applovin.exoplayer2.a;

import android.view.Display;

import com.android.billingclient.api.i_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.m_2;
import com.blankj.utilcode.util.LogUtils;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.billing.BillingManager;

import java.util.ArrayList;

import y5.h1_2;

public final class p0_2 implements p_2.a_2, m_2.b_2.a_2, u7.m_2.b_2, u7.m_2.a_2, i_2 {
    public final int c;
    public final Object d;

    @Override
    public final void a(Object obj, u7.h_2 flags) {
        // This cast makes a y5.e0_2 d a precondition of a. The listener receives the flags wrapped
        // in h1_2.b_2.
        y5.e0_2 player = (y5.e0_2) this.d;
        h1_2.c_2 listener = (h1_2.c_2) obj;
        int playerValue = y5.e0_2.l0;
        listener.T(new h1_2.b_2(flags));
    }

    @Override
    public final void b(ArrayList list) {
        BillingManager manager = (BillingManager) this.d;
        BillingManager instance = BillingManager.instance;
        // Logs the list, then calls onSkusLoaded on each listener in index order. The size is
        // re-read every pass, so listeners added during the loop are also reached.
        LogUtils.e(list);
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
        // Only branch 0 forwards d, and other values do nothing.
        switch (this.c) {
            case 0:
                a_2.P((b_2.a_2) d, (b_2) listener);
                return;
            default:
                {
                    return;
                }
        }
    }

    public p0_2(Object target, int type) {
        c = type;
        d = target;
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        m_2.a((m_2) d, display);
    }
}
