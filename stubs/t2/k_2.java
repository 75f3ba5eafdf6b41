package t2;

import java.util.List;

/** Stand-in for Lottie's PointKeyframeAnimation as AnimatablePathValue names it: a point between keyframes. */
public final class k_2 extends a_2 {
    public k_2(List keyframes) {
        super(keyframes);
    }
}
