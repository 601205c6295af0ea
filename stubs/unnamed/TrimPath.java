// Stand-in for Lottie's ShapeTrimPath model.
package unnamed;

public interface TrimPath {
    String getName();

    boolean isHidden();

    Type getType();

    AnimatableValue<Float, Float> getStart();

    AnimatableValue<Float, Float> getEnd();

    AnimatableValue<Float, Float> getOffset();

    enum Type {
        SIMULTANEOUSLY, INDIVIDUALLY
    }
}
