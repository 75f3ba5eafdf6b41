/*
 * Gives each RecyclerView item 10 dp of space above it and 5 dp on its left and right, with dp2px
 * turning these into pixels for the screen's density.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // super leaves the rect zeroed, so the bottom offset stays 0.
        outRect.top = SizeUtils.dp2px(10);
        // Two items side by side each add 5 dp, so they end up 10 dp apart, the same as the top
        // gap.
        outRect.left = SizeUtils.dp2px(5);
        outRect.right = SizeUtils.dp2px(5);
    }
}
