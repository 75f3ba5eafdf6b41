// Stand-in for MagicIndicator's CommonNavigator (not served here): a row of the adapter's title views,
// the selected one marked selected, with the adapter's indicator under it.
package rg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import indicator.PagerAdapterBase;

public class a_2 extends FrameLayout {
    private final LinearLayout titles;
    private PagerAdapterBase adapter;
    private View indicator;
    private boolean adjustMode;
    private int selected;

    public a_2(Context context) {
        super(context);
        titles = new LinearLayout(context);
        addView(titles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** true: the titles share the width equally; false: each takes its own width. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(PagerAdapterBase adapter) {
        this.adapter = adapter;
        titles.removeAllViews();
        if (indicator != null) {
            removeView(indicator);
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            LinearLayout.LayoutParams params = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titles.addView(adapter.getTitleView(getContext(), i), params);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            LayoutParams params = indicator.getLayoutParams() != null
                    ? new LayoutParams(indicator.getLayoutParams())
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.BOTTOM;
            addView(indicator, 0, params);
        }
        onPageSelected(selected);
    }

    public void onPageSelected(int position) {
        selected = position;
        for (int i = 0; i < titles.getChildCount(); i++) {
            titles.getChildAt(i).setSelected(i == position);
        }
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View title = titles.getChildAt(selected);
        if (indicator != null && title != null) {
            // The indicator is snapped to the selected title's left and right edges at each
            // layout. MagicIndicator's CommonNavigator instead slides its indicator with the
            // pager's scroll offset, which this stub never receives.
            indicator.layout(title.getLeft(), indicator.getTop(), title.getRight(), indicator.getBottom());
        }
    }
}
