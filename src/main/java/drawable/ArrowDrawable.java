/*
 * Draws a downward arrow that fills the drawable bounds: a vertical shaft centred horizontally and
 * two angled head strokes meeting at the bottom middle. The outline is built into a cached Path
 * and rebuilt only when the width or height changes. It is then drawn with the paint inherited
 * from BasePaintDrawable.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import ui.spinner.BasePaintDrawable;

public final class ArrowDrawable extends BasePaintDrawable {

    public final Path path = new Path();
    public int cachedWidth = 0;
    public int cachedHeight = 0;

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // Rebuild the arrow outline only when the bounds change
        if (cachedWidth != width || cachedHeight != height) {

            // Stroke thickness scales with width at a ratio of 30/225, and integer division
            // truncates. For example, width 225 gives 30 and width 100 gives 13.
            int strokeWidth = (30 * width) / 225;
            path.reset();

            float strokeHalf = (float) strokeWidth / (float) 2;
            // side is the stroke projected onto each axis at 45 degrees, stroke × √2/2. For a
            // stroke of 30 that is about 21.2.
            float side = (float) strokeWidth * (float) (Math.sqrt((double) 2) / 2);
            float arrowEnd = ((float) height / (float) 2);
            float arrowPosY = arrowEnd - side;

            path.moveTo((float) width / (float) 2, (float) height);
            path.lineTo((float) 0, arrowEnd);
            path.lineTo(side, arrowPosY);

            // This is where the inner edges of the head meet the shaft: the stroke divided by √2/2
            // plus half a stroke, measured up from the bottom. For height 225 and stroke 30 that
            // is 225 − 42.4 − 15 ≈ 167.6.
            float bottomLine = (float) height - ((float) strokeWidth / (float) (Math.sqrt((double) 2) / 2)) - strokeHalf;
            path.lineTo((float) width / (float) 2 - strokeHalf, bottomLine);
            path.lineTo((float) width / (float) 2 - strokeHalf, 0);

            path.lineTo((float) width / (float) 2 + strokeHalf, 0);
            path.lineTo((float) width / (float) 2 + strokeHalf, bottomLine);

            path.lineTo((float) width - side, arrowPosY);
            path.lineTo((float) width, arrowEnd);
            path.close();

            // Saved only after the path is complete, so the next draw at the same size reuses it.
            cachedWidth = width;
            cachedHeight = height;

        }

        canvas.drawPath(path, paint);

    }
}
