/*
 * Slides the tab indicator between the start and end tabs by moving its left and right edges
 * separately, each on its own eased curve, while its top and bottom stay fixed.
 */
package ui.tabs.animation;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import animation.FractionInterpolator;

/**
 * A {@link TabIndicatorInterpolator} implementation that creates a slide transition between the old selected
 * {@link com.google.android.material.tabs.TabLayout.Tab} indicator and the new selected tab indicator.
 */
public final class SlideTabIndicatorAnimator extends TabIndicatorInterpolator {

    @Override
    public final void updateIndicatorForOffset(
            TabLayout tabLayout,
            View startTitle,
            View endTitle,
            float fraction,
            Drawable indicator) {

        RectF startBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF endBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTitle);

        float leftFraction;
        float rightFraction;
        // The edge facing the destination uses sin, which moves early, and the trailing edge uses
        // 1 - cos, which moves late, so the indicator stretches and then shrinks. At fraction 0.5
        // the leading edge is about 0.707 of the way and the trailing edge about 0.293; at
        // fractions 0 and 1 both edges are at 0 and 1.
        if (startBounds.left < endBounds.left) {
            leftFraction = (float) (1 - Math.cos(fraction * Math.PI / 2));
            rightFraction = (float) Math.sin(fraction * Math.PI / 2);
        } else {
            leftFraction = (float) Math.sin(fraction * Math.PI / 2);
            rightFraction = (float) (1 - Math.cos(fraction * Math.PI / 2));
        }

        indicator.setBounds(
                FractionInterpolator.lerp(leftFraction, (int) startBounds.left, (int) endBounds.left),
                indicator.getBounds().top,
                FractionInterpolator.lerp(
                        rightFraction, (int) startBounds.right, (int) endBounds.right),
                indicator.getBounds().bottom);
    }
}
