package app.prefs;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.z;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // super leaves the rect zeroed, so the bottom offset stays 0.
        outRect.top = z.b(10);
        outRect.left = z.b(5);
        outRect.right = z.b(5);
    }
}
