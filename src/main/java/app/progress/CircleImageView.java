/*
 * An ImageView with an oval ShapeDrawable background, filled near-white and raised by elevation.
 * setBackgroundColor recolors the oval's paint rather than replacing the drawable.
 */
package app.progress;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;

@SuppressLint({"ViewConstructor", "AppCompatCustomView"})
public final class CircleImageView extends ImageView {

    public CircleImageView(Context context) {
        super(context);
        final float density = getResources().getDisplayMetrics().density;

        final ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        // Density converts 4dp into pixels; for example, 4 × 2.0 gives 8px on a density-2.0
        // screen.
        setElevation(density * 4.0f);
        circle.getPaint().setColor(0xFFFAFAFA);
        setBackground(circle);
    }

    @Override
    public final void onMeasure(int i, int j) {
        super.onMeasure(i, j);
    }

    @Override
    public void setBackgroundColor(int color) {
        // If the background has been replaced by another drawable type, this call does nothing.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint()
                    .setColor(color);
        }
    }
}
