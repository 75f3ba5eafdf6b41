/*
 * Cross-fades the tab indicator. During the first half of the transition it stays on the start tab
 * and fades out, and from fraction 0.5 on it sits on the end tab and fades in.
 */
package ui.tabs.animation;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import animation.FractionInterpolator;

/**
 * A {@link TabIndicatorInterpolator} implementation that creates a cross-fade transition
 * between the old selected tab indicator and the new selected tab indicator.
 */
public final class FadeTabIndicatorAnimator extends TabIndicatorInterpolator {

    @Override
    public final void updateIndicatorForOffset(
            TabLayout tabLayout,
            View startTitle,
            View endTitle,
            float fraction,
            Drawable indicator) {

        RectF startBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, fraction < 0.5f ? startTitle : endTitle);
        float alpha =
                fraction < 0.5f
                        ? FractionInterpolator.lerpInRange(1F, 0F, 0F, .5F, fraction)
                        : FractionInterpolator.lerpInRange(0F, 1F, .5F, 1F, fraction);

        // The indicator jumps between tabs at 0.5 rather than sliding, so only its left and right
        // edges are replaced, while top and bottom stay as they were.
        indicator.setBounds((int) startBounds.left,
                indicator.getBounds().top,
                (int) startBounds.right,
                indicator.getBounds().bottom);

        // Alpha in the 0 to 1 range is scaled to 0 to 255 and truncated, so 0.5 gives 127.
        indicator.setAlpha((int) (alpha * 255));
    }
}
