/*
 * Gives drawing subclasses one anti-aliased fill Paint that starts grey; the colour, alpha and
 * colour filter set on the drawable all go onto that paint.
 */
package ui.spinner;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

// Abstract base class that provides a Paint
public abstract class BasePaintDrawable extends Drawable {
    /**
     * Subclasses draw with this paint, so setAlpha and setColorFilter affect their drawing.
     */
    public final Paint paint;

    public BasePaintDrawable() {
        super();

        // Configure the paint
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFFAAAAAA);
    }

    public final void setColor(int newColor) {
        paint.setColor(newColor);
    }

    @Override
    public final int getOpacity() {
        // Reported as TRANSLUCENT whatever the paint's current alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }
}
