package animation;

import com.google.android.material.animation.AnimationUtils;

/**
 * Stand-in for Material's AnimationUtils.lerp under the names and argument order the tab
 * indicator animators use.
 */
public final class FractionInterpolator {
    private FractionInterpolator() {
    }

    /** The int fraction of the way from start to end. */
    public static int lerp(float fraction, int start, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }

    /** From startValue to endValue while fraction goes from startFraction to endFraction. */
    public static float lerpInRange(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        return AnimationUtils.lerp(startValue, endValue, startFraction, endFraction, fraction);
    }
}
