// Stand-in for Lottie's BaseKeyframeAnimation with its update listener.
package unnamed;

public interface KeyframeAnimation<K, A> {
    void addUpdateListener(AnimationListener listener);

    interface AnimationListener {
        void onValueChanged();
    }
}
