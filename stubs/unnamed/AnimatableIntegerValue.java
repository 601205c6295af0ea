// Stand-in for Lottie's AnimatableIntegerValue.
package unnamed;

public interface AnimatableIntegerValue extends AnimatableValue<Integer, Integer> {
}
