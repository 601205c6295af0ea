package unnamed;

import java.util.concurrent.Callable;

/**
 * ResultCallable is a small implementation of {@link Callable} that simply returns a
 * {@link ResultHolder} for a given {@link Payload}.
 */
public class ResultCallable implements Callable<ResultHolder<Payload>> {

    public final Payload mWorkSpec;

    public ResultCallable(Payload workSpec) {
        mWorkSpec = workSpec;
    }

    @Override
    public ResultHolder<Payload> call() {
        return new ResultHolder<>(mWorkSpec);
    }
}
