package w2;

import java.util.List;

/**
 * Stand-in for Lottie's AnimatableValue as lifecycle/viewmodel/init/AnimatablePathValue names it (Lottie's
 * own class has other names): makes the animation for its keyframes (a), gives them (b), and
 * tells whether the value never changes (c).
 */
public interface l_2 {
    t2.a_2 a();

    List b();

    boolean c();
}
