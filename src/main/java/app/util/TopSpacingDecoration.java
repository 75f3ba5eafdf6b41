/*
 * Gives every RecyclerView item a 15 dp top offset, converted to pixels for the display density.
 * The other sides keep the zero offsets that super sets.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = SizeUtils.dp2px(15);
    }
}
