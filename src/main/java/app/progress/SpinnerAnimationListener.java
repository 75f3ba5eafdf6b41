/*
 * Rolls the shared RingState forward at each repeat so SpinnerAnimation's next pass starts where
 * the last one ended. It also advances the color and counts rotations. The first repeat while
 * running is set ends that pass and switches the animation to 1332 ms.
 */
package app.progress;

import android.view.animation.Animation;

import app.progress.ProgressDrawable.RingState;

public final class SpinnerAnimationListener implements Animation.AnimationListener {

    public final ProgressDrawable spinner;
    public final RingState state;

    public SpinnerAnimationListener(ProgressDrawable spinner, RingState state) {
        this.spinner = spinner;
        this.state = state;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // SpinnerAnimation interpolates from these starting fields. Without this copy, each pass
        // would jump back to the old values.
        state.startingStartTrim = state.startTrim;
        state.startingEndTrim = state.endTrim;
        state.startingRotation = state.rotation;

        // Advance to the next color in the cycle
        state.colorIndex = (state.colorIndex + 1) % state.colors.length;
        state.currentColor = state.colors[state.colorIndex];

        state.startTrim = state.startingEndTrim;

        if (spinner.running) {
            spinner.running = false;
            animation.setDuration(1332);
            final RingState ring = spinner.ring;
            if (ring.showArrow) {
                ring.showArrow = false;
                spinner.invalidateSelf();
            }
        } else {
            // Modulo 5 keeps the count in 0..4, matching SpinnerAnimation's 1080 / 5 step.
            // onAnimationStart resets it to 0.
            spinner.rotationCount = (spinner.rotationCount + 1.0f) % 5.0f;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        spinner.rotationCount = 0.0f;
    }
}
