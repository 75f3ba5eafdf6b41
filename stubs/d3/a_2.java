package d3;

/** Stand-in for Lottie's Keyframe as AnimatablePathValue names it: c() tells whether it holds still. */
public interface a_2 {
    boolean c();
}
