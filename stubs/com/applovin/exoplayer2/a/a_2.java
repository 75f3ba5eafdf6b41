package com.applovin.exoplayer2.a;

/**
 * Stand-in for the AppLovin SDK's bundled ExoPlayer AnalyticsCollector (not served), under its
 * compiled name: the event bodies the merged lambda classes call. No player runs in the app, so no
 * analytics listener is ever called; names and shapes only.
 */
public final class a_2 {
    private a_2() {
    }

    public static void P(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void m(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void p(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void h(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void I(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void c(b_2.a_2 eventTime, String name, b_2 listener) {
    }

    public static void E(b_2.a_2 eventTime, String name, b_2 listener) {
    }

    public static void X(b_2.a_2 eventTime, int value, b_2 listener) {
    }

    public static void g0(b_2.a_2 eventTime, com.applovin.exoplayer2.ak error, b_2 listener) {
    }

    public static void k(b_2.a_2 eventTime, com.applovin.exoplayer2.am parameters, b_2 listener) {
    }

    public static void R(b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters, b_2 listener) {
    }

    public static void j0(b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters, b_2 listener) {
    }

    public static void s(b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters, b_2 listener) {
    }

    public static void J(b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 load,
            com.applovin.exoplayer2.h.m_2 media, b_2 listener) {
    }

    public static void f0(b_2.a_2 eventTime, int reason, com.applovin.exoplayer2.an.e_2 oldPosition,
            com.applovin.exoplayer2.an.e_2 newPosition, b_2 listener) {
    }

    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata, b_2 listener) {
    }

    public static void i0(b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
    }

    public static void o(b_2.a_2 eventTime, Exception error, b_2 listener) {
    }

    public static void x(b_2.a_2 eventTime, Exception error, b_2 listener) {
    }
}
