// Stand-in for Lottie's BaseLayer: registers the animations it drives.
package unnamed;

public interface BaseLayer {
    void addAnimation(KeyframeAnimation<?, ?> animation);
}
