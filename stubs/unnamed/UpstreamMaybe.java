// Stand-in for RxJava's internal AbstractMaybeWithUpstream (package-private there): a Maybe over a source.
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

public abstract class UpstreamMaybe<T, R> extends Maybe<R> {
    public final MaybeSource<T> source;

    public UpstreamMaybe(MaybeSource<T> source) {
        this.source = source;
    }
}
