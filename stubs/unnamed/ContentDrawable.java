// Stand-in for Lottie's LottieDrawable.
package unnamed;

public interface ContentDrawable {
}
