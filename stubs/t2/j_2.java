package t2;

import java.util.List;

/** Stand-in for Lottie's PathKeyframeAnimation as AnimatablePathValue names it: a point moving on a path. */
public final class j_2 extends a_2 {
    public j_2(List keyframes) {
        super(keyframes);
    }
}
