package ui.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

// Drawable for the progress spinner
public final class SpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    private static final int ANIMATION_SIZE = 12;           // Animation size (12 spokes)
    private static final int ANIMATION_BIAS = 5;
    /**
     * Divisor that turns the animated value into a whole step count; the value runs 30 to 3600,
     * giving steps 1 to 120.
     */
    private static final int ANIMATION_TIME = 30;
    private static final int ANIMATION_STEP = 30;           // Rotation per animation step (360 / ANIMATION_SIZE)

    public int cachedWidth;
    public int cachedHeight;
    public int rotation;
    public final Path arcPath;

    public final ValueAnimator animator;

    public SpinnerDrawable() {
        super();

        // Initialise the fields
        cachedWidth = 0;
        cachedHeight = 0;
        rotation = 0;
        arcPath = new Path();

        // Build the animator
        animator = ValueAnimator.ofInt(ANIMATION_TIME, 3600);
        animator.setDuration(10000);    // The whole animation takes 10 seconds
        // A null interpolator gives linear timing, so the steps are evenly spaced over the 10
        // seconds.
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(Canvas canvas) {
        // Measure
        Rect bounds = getBounds();
        final int width = bounds.width();
        final int height = bounds.height();

        // Radius from the width
        final float outerRadius = width / 22f;
        // Sizes the bar from the width: at 220 px the radius is 10 and the bar spans x=160 to 220,
        // at the right edge, six radii long.
        float radius = Math.max(1.0F, outerRadius);       // At least 1 pixel

        // The path is rebuilt only when the size changes
        if (cachedWidth != width || cachedHeight != height) {
            arcPath.reset();

            // Build the whole oval path
            arcPath.addCircle(width - radius, height / 2f, radius, Path.Direction.CW);
            arcPath.addRect(width - radius * 5, height / 2f - radius, width - radius, height / 2f + radius, Path.Direction.CW);
            arcPath.addCircle(width - radius * 5, height / 2f, radius, Path.Direction.CW);

            cachedWidth = width;
            cachedHeight = height;
        }

        // Save the canvas
        canvas.save();

        // Rotate first
        canvas.rotate(rotation, width / 2f, height / 2f);

        // Rotate the canvas through 360°, 30° per step
        for (int i = 0; i < ANIMATION_SIZE; i++) {
            // Alpha rises with i, so each later bar is more opaque than the one before, giving a
            // fading tail; the last bar is held at the 255 maximum.
            paint.setAlpha(Math.min(255, (ANIMATION_BIAS + i) * 17));
            // Rotates before drawing, so the first bar sits 30° past the current rotation.
            canvas.rotate(ANIMATION_STEP, width / 2f, height / 2f);
            canvas.drawPath(arcPath, paint);
        }

        // Restore the canvas
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            // The listener is only added when not running, and stop removes it, so repeated
            // start/stop calls never stack listeners.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        // Integer division snaps to whole 30° steps: a value of 95 gives 95/30=3, so the rotation
        // is 90°.
        rotation = value / ANIMATION_TIME * ANIMATION_STEP;
        invalidateSelf();
    }
}
