package tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Stand-in for Material's TabIndicatorInterpolator (package-private in material 1.4.0): moves a
 * tab layout's indicator between two tabs as the selection offset changes.
 */
public abstract class TabIndicatorInterpolator {
    /** The bounds the indicator takes under a tab: the tab's own; empty for no tab. */
    public static RectF calculateIndicatorWidthForTab(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    /** Sets the indicator's bounds for a fraction of the way from startTitle to endTitle. */
    public abstract void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle,
            float fraction, Drawable indicator);
}
