package t2;

import java.util.List;

/** Stand-in for Lottie's BaseKeyframeAnimation as AnimatablePathValue names it: runs over its keyframes. */
public abstract class a_2 {
    public final List keyframes;

    protected a_2(List keyframes) {
        this.keyframes = keyframes;
    }
}
