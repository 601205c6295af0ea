// Stand-in for RxJava's RxJavaPlugins error hook: hands undeliverable errors on to RxJavaPlugins.onError.
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

public final class ErrorHooks {
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void report(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
