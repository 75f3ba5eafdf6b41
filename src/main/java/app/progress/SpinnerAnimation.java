/*
 * Updates a ProgressDrawable's ring on each animation frame. It reads the starting values from the
 * given RingState and writes trims and rotation. While spinner.running is true, it slides the
 * arc's start toward its end. Otherwise it runs the regular cycle: the arc grows then shrinks
 * while the whole drawable turns. SpinnerAnimationListener copies the end values back into the
 * starting fields at each repeat.
 */
package app.progress;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.progress.ProgressDrawable.RingState;
import media.DecoderSelector;

public final class SpinnerAnimation extends Animation {

    public final ProgressDrawable spinner;
    public final RingState state;

    public SpinnerAnimation(ProgressDrawable spinner, RingState state) {
        this.spinner = spinner;
        this.state = state;
    }

    @Override
    public final void applyTransformation(float input, Transformation transformation) {
        final RingState ring = spinner.ring;
        if (spinner.running) {
            ProgressDrawable.updateRing(input, state);
            final float startingRotation = state.startingRotation;
            final float floor = (float) (Math.floor(startingRotation / 0.8f) + 1.0d);
            final float strokeWidth = state.strokeWidth;
            final float ringCenterRadius = state.ringCenterRadius;
            // The stroke width is divided by the circumference and then passed through toRadians.
            // For example, width 4 and radius 10 give 4/62.83 ≈ 0.0637, which becomes about
            // 0.0011.
            final float strokeInset =
                    (float) Math.toRadians(strokeWidth / (ringCenterRadius * 6.283185307179586d));
            final float startingStartTrim = state.startingStartTrim;
            final float startingEndTrim = state.startingEndTrim;
            ring.startTrim = startingStartTrim + ((startingEndTrim - strokeInset - startingStartTrim) * input);
            ring.endTrim = startingEndTrim;
            spinner.invalidateSelf();
            // The target is one plus the floor of startingRotation / 0.8. For example, 1.0 gives
            // floor(1.25) + 1 = 2.
            ring.rotation = DecoderSelector.lerp(floor, startingRotation, input, startingRotation);
            spinner.invalidateSelf();
        } else {
            final float strokeWidth = state.strokeWidth;
            final float ringCenterRadius = state.ringCenterRadius;
            final float strokeInset = (float) Math.toRadians(strokeWidth / (ringCenterRadius * 6.283185307179586d));
            final float startingEndTrim = state.startingEndTrim;
            final float startingStartTrim = state.startingStartTrim;
            final float startingRotation = state.startingRotation;
            ProgressDrawable.updateRing(input, state);
            // First half moves the arc's start, second half its end
            if (input <= 0.5f) {
                // input / 0.5 rescales each half of the pass to 0..1 for the interpolator. Each
                // trim therefore moves at most 0.8 minus strokeInset past its starting value.
                state.startTrim = (ProgressDrawable.interpolator.getInterpolation(input / 0.5f) * (0.8f - strokeInset)) + startingStartTrim;
            }
            if (input > 0.5f) {
                state.endTrim = (ProgressDrawable.interpolator.getInterpolation((input - 0.5f) / 0.5f) * (0.8f - strokeInset)) + startingEndTrim;
            }
            ring.rotation = startingRotation + (0.25f * input);
            spinner.invalidateSelf();
            // rotationCount stays in 0..4, so each count contributes 1080 / 5 = 216 degrees, and
            // this pass adds up to 216 more. For example, count 2 at input 0.5 gives 432 + 108 =
            // 540.
            spinner.groupRotation = ((spinner.rotationCount / 5.0f) * 1080.0f) + (216.0f * input);
            spinner.invalidateSelf();
        }
    }
}
