// Stand-in for Lottie's AnimatableValue: creates its keyframe animation.
package unnamed;

public interface AnimatableValue<K, A> {
    KeyframeAnimation<K, A> createAnimation();
}
