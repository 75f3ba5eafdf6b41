package app.progress;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Stand-in for SmartRefreshLayout's MaterialProgressDrawable (its ring and state members are
 * package-private in the served AAR) with the members SpinnerAnimation and its listener use: a
 * ring arc from startTrim to endTrim, turned by the ring's and the group's rotation.
 */
public class ProgressDrawable extends Drawable {
    public static final Interpolator interpolator = new FastOutSlowInInterpolator();

    public final RingState ring = new RingState();
    public boolean running;
    public float groupRotation;
    public float rotationCount;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** In the last quarter of a cycle the ring's colour blends into the next colour. */
    public static void updateRing(float interpolatedTime, RingState ring) {
        if (interpolatedTime > 0.75f) {
            float fraction = (interpolatedTime - 0.75f) / 0.25f;
            int from = ring.colors[ring.colorIndex];
            int to = ring.colors[(ring.colorIndex + 1) % ring.colors.length];
            ring.currentColor = blend(from, to, fraction);
        }
    }

    private static int blend(int from, int to, float fraction) {
        int color = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = (from >>> shift) & 0xff;
            int b = (to >>> shift) & 0xff;
            color |= ((int) (a + (b - a) * fraction) & 0xff) << shift;
        }
        return color;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float r = ring.ringCenterRadius;
        RectF arc = new RectF(bounds.exactCenterX() - r, bounds.exactCenterY() - r,
                bounds.exactCenterX() + r, bounds.exactCenterY() + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ring.strokeWidth);
        paint.setColor(ring.currentColor);
        canvas.save();
        canvas.rotate(groupRotation, bounds.exactCenterX(), bounds.exactCenterY());
        float start = (ring.startTrim + ring.rotation) * 360f;
        canvas.drawArc(arc, start, (ring.endTrim - ring.startTrim) * 360f, false, paint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** The ring's trims (fractions of a turn), rotation, stroke, colours and their start values. */
    public static final class RingState {
        public float startTrim;
        public float endTrim;
        public float rotation;
        public float startingStartTrim;
        public float startingEndTrim;
        public float startingRotation;
        public float strokeWidth = 7.5f;
        public float ringCenterRadius = 22.5f;
        public int[] colors = {0xFF000000};
        public int colorIndex;
        public int currentColor = 0xFF000000;
        public boolean showArrow;
    }
}
