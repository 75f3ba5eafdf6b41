/*
 * Keeps two untyped objects and serves three unrelated callbacks, each casting the pair to its own
 * types, so an instance works only through the callback it was built for. The track callback turns
 * a format group into one entry per format, flagged by a pixel budget. The completion callback
 * settles a TaskCompletionSource, and the listener callback forwards both objects to a_2.d0.
 */
package com.applovin.exoplayer2.a;

import android.graphics.Point;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;

import k5.g_2;

import s7.i_2;

public final class j_2 implements p_2.a_2, i_2.g_2.a_2, g_2 {
    public final Object c;
    public final Object d;

    public j_2(Object first, Object second) {
        c = first;
        d = second;
    }

    @Override
    public final ImmutableList a(int rendererIndex, y6.u0_2 group, int[] formatSupport) {
        i_2.c_2 params = (i_2.c_2) this.c;
        int[] rendererSupports = (int[]) this.d;
        int rendererSupport = rendererSupports[rendererIndex];
        int targetW = params.k;
        int targetH;
        int smallestSuitablePixelCount;
        // A budget exists only when params.k and params.l are both below Integer.MAX_VALUE.
        // Otherwise, or when no format qualifies, the budget stays Integer.MAX_VALUE and every
        // format is flagged within it.
        if (targetW != Integer.MAX_VALUE && (targetH = params.l) != Integer.MAX_VALUE) {
            smallestSuitablePixelCount = Integer.MAX_VALUE;
            // Smallest pixel count among formats that still cover the target size
            for (int i = 0; i < group.c; i++) {
                y5.n0_2 format = group.f[i];
                int w = format.s;
                if (w > 0) {
                    int h = format.t;
                    if (h > 0) {
                        int adjH;
                        int adjW;
                        // With flag m set, the target sides are swapped when the target's
                        // orientation differs from the format's.
                        if (params.m && (w > h ? 1 : 0) != (targetW > targetH ? 1 : 0)) {
                            adjH = targetW;
                            adjW = targetH;
                        } else {
                            adjW = targetW;
                            adjH = targetH;
                        }
                        int widthByHeight = w * adjH;
                        int heightByWidth = h * adjW;
                        Point pt;
                        // Fits the format's aspect ratio inside the target, rounding up. A
                        // 1920x1080 format in a 1280x720 target gives 1382400 on both sides, so pt
                        // = (1280, 720).
                        if (widthByHeight >= heightByWidth) {
                            int scaled = (heightByWidth + w - 1) / w;
                            pt = new Point(adjW, scaled);
                        } else {
                            int scaled = (widthByHeight + h - 1) / h;
                            pt = new Point(scaled, adjH);
                        }
                        int width = format.s;
                        int pixelCount = width * h;
                        // Each side must reach 98% of pt, which is 1254x705 here. 1920x1080 and
                        // 1280x720 pass, 640x360 fails, and the smaller area 921600 becomes the
                        // budget.
                        if (width >= (int) (pt.x * 0.98F) && h >= (int) (pt.y * 0.98F) && pixelCount < smallestSuitablePixelCount) {
                            smallestSuitablePixelCount = pixelCount;
                        }
                    }
                }
            }
        } else {
            smallestSuitablePixelCount = Integer.MAX_VALUE;
        }
        ImmutableList.Builder selectionBuilder = new ImmutableList.Builder<>();
        for (int idx = 0; idx < group.c; idx++) {
            y5.n0_2 format = group.f[idx];
            int w = format.s;
            int h;
            int pxArea;
            if (w != -1 && (h = format.t) != -1) {
                pxArea = w * h;
            } else {
                pxArea = -1;
            }
            // Sizes of -1 fail any real budget. At 921600, 1280x720 and 640x360 are within it and
            // 1920x1080 is not.
            boolean withinBudget = smallestSuitablePixelCount == Integer.MAX_VALUE || pxArea != -1 && pxArea <= smallestSuitablePixelCount;
            int support = formatSupport[idx];
            selectionBuilder.add(new i_2.h_2(rendererIndex, group, idx, params, support, rendererSupport, withinBudget));
        }
        return selectionBuilder.build();
    }

    @Override
    public final void b(Exception exception) {
        TaskCompletionSource source = (TaskCompletionSource) this.c;
        ub.z result = (ub.z) this.d;
        // The trySet calls leave an already completed task unchanged instead of throwing.
        if (exception != null) {
            source.trySetException(exception);
        } else {
            source.trySetResult(result);
        }
    }

    @Override
    public final void invoke(Object listener) {
        a_2.d0((b_2.a_2) c, (com.applovin.exoplayer2.g.a_2) d, (b_2) listener);
    }
}
