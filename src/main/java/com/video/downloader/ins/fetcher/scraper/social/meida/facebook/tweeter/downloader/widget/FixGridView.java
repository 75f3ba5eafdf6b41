/*
 * A GridView that measures itself tall enough for all of its rows, so it can sit inside a
 * scrolling parent without needing to scroll on its own.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class FixGridView extends GridView {
    public FixGridView(Context context) {
        super(context);
    }

    public FixGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FixGridView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override 
    public final void onMeasure(int i, int i2) {
        // The height spec is replaced by AT_MOST (Integer.MIN_VALUE) with a very large size,
        // Integer.MAX_VALUE >> 2, so the grid takes the full height of its content; the width spec
        // i is passed through unchanged.
        super.onMeasure(i, View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
    }
}
